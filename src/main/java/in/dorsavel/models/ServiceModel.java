package in.dorsavel.models;

public class ServiceModel {
}
