/*
 * A mutable holder for one phoneme: its Hindi and English text, a file name prefix, an energy
 * array and a list of visual rows. Each setter and addVisual returns this so calls can be chained.
 */
package com.quadatia.model;

import java.util.ArrayList;
import java.util.List;

public class Phoneme {
    private String hindi;
    private String english;
    private String fileNamePrefix;
    /**
     * The array reference is stored as given, so later changes to the caller's array show up here.
     */
    private Integer[] energy;
    /**
     * The list starts empty so that addVisual works without setVisual. After setVisual, rows are
     * appended to the list that was passed in.
     */
    private List<Integer[]> visual = new ArrayList<>();
    public String getHindi() {
        return hindi;
    }
    public Phoneme setHindi(String hindi) {
        this.hindi = hindi;
        return this;
    }
    public String getEnglish() {
        return english;
    }
    public Phoneme setEnglish(String english) {
        this.english = english;
        return this;
    }
    public String getFileNamePrefix() {
        return fileNamePrefix;
    }
    public Phoneme setFileNamePrefix(String fileNamePrefix) {
        this.fileNamePrefix = fileNamePrefix;
        return this;
    }
    public Integer[] getEnergy() {
        return energy;
    }
    public Phoneme setEnergy(Integer[] energy) {
        this.energy = energy;
        return this;
    }
    public List<Integer[]> getVisual() {
        return visual;
    }
    public Phoneme setVisual(List<Integer[]> visual) {
        this.visual = visual;
        return this;
    }
    public Phoneme addVisual(Integer[] row){
        visual.add(row);
        return this;
    }
}
