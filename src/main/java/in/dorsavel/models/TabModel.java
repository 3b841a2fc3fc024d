package in.dorsavel.models;

public class TabModel {
}
