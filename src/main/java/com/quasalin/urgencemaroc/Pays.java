package com.quasalin.urgencemaroc;

/**
 * One row of table payss: title holds the country key, author the policy answer ("ok" or "ko").
 */
public class Pays {
    private int id;
    private String title;
    private String author;

    public Pays() {
    }

    /**
     * Leaves id at 0; a stored row's id is read back through getAllpayss, as the tests do.
     */
    public Pays(String title, String author) {
        this.title = title;
        this.author = author;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public String toString() {
        return "Pays [id=" + id + ", title=" + title + ", author=" + author + "]";
    }
}
