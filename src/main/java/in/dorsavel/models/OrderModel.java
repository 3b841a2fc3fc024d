package in.dorsavel.models;

public class OrderModel {
}
