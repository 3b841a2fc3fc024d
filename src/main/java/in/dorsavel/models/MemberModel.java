package in.dorsavel.models;

public class MemberModel {
}
