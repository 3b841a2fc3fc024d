package in.dorsavel.models;

// Plan only declares fields of this type; no member is used.
public class PlanModel {
}
