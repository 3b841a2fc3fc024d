package in.dorsavel.models;

public class ChildItem {
}
