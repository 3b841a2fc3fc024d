package in.dorsavel.models;

public class SuggestGetSet {
}
