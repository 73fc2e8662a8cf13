package com.rallavo.rdv.Trees;

// One map marker: an entity with its latitude and longitude
public class MapPoint {

    public double lat;
    public double lon;
    public String Country;
    public String token;
    public String label;
}
