package in.dorsavel.models;

public class SpinModel {
}
