package in.dorsavel.models;

public class TransactionModel {
}
