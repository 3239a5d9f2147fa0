package com.quadatia.Utils;

/**
 * Which screen a recording comes from; toString() is stored with the row and sent on upload.
 */
public enum Source {
    PLAY, TEST, PRACTICE
}
