package in.dorsavel.models;

public class ParentItem {
}
