/*
 * Score data read from JSON: max and min values, a maxframe count, and nested x (double) and y
 * (integer) lists. Unknown JSON fields are ignored.
 */
package com.pelmezo.ktv.cleandata.entity.score;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreEntity {
    public double max;
    public double min;
    public int maxframe;
    public ArrayList<ArrayList<Double>> x;
    public ArrayList<ArrayList<Integer>> y;
}
