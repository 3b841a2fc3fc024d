package in.dorsavel.models;

public class BannerModel {
}
