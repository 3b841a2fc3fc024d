package in.dorsavel.models;

public class EnquiryModel {
}
