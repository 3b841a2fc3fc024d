package in.dorsavel.models;

public class CartModel {
}
