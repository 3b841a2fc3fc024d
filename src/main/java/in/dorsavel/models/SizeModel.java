package in.dorsavel.models;

public class SizeModel {
}
