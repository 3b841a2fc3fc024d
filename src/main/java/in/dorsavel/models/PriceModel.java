package in.dorsavel.models;

public class PriceModel {
}
