package in.dorsavel.models;

public class RechargeModel {
}
