package in.dorsavel.models;

public class CategoryModel {
}
