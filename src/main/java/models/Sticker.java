/*
 * Holds the image file name of one sticker in a pack.
 */
package models;

public class Sticker {
    public String imageFileName;
}
