package in.dorsavel.models;

public class OperatorModel {
}
