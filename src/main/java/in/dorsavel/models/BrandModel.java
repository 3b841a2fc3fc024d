package in.dorsavel.models;

public class BrandModel {
}
