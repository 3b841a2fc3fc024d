package in.dorsavel.models;

public class AddressModel {
}
