package in.dorsavel.models;

public class PlanModel {
}
