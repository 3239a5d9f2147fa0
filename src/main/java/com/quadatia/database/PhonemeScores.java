/*
 * Holds one phoneme score record: the user it belongs to, the phoneme, its scores as a single
 * string, the language, source and creation date, and a recording referenced both by file name and
 * by File. Every setter returns this so a record can be built in one chained expression; fields
 * left unset stay 0 or null.
 */
package com.quadatia.database;

import java.io.File;

public class PhonemeScores {

    /**
     * Stays 0 until set_id is called.
     */
    private int _id;
    private int userId;
    private String phoneme;
    private String allScores;
    private String fileName;
    private String language;
    /**
     * Set separately from fileName; nothing here keeps the two in step, so code that sets one must
     * set the other itself.
     */
    private File file;
    private String createdDate;
    private String source;

    public int get_id() {
        return _id;
    }

    public PhonemeScores set_id(int _id) {
        this._id = _id;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public PhonemeScores setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public String getPhoneme() {
        return phoneme;
    }

    public PhonemeScores setPhoneme(String phoneme) {
        this.phoneme = phoneme;
        return this;
    }

    public String getAllScores() {
        return allScores;
    }

    public PhonemeScores setAllScores(String allScores) {
        this.allScores = allScores;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public PhonemeScores setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public PhonemeScores setLanguage(String language) {
        this.language = language;
        return this;
    }

    public File getFile() {
        return file;
    }

    public PhonemeScores setFile(File file) {
        this.file = file;
        return this;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public PhonemeScores setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public String getSource() {
        return source;
    }

    public PhonemeScores setSource(String source) {
        this.source = source;
        return this;
    }
}
