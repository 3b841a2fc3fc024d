package in.dorsavel.models;

public class ProductModel {
}
