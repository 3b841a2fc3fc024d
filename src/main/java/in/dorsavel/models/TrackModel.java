package in.dorsavel.models;

public class TrackModel {
}
