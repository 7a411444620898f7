/*
 * Mutable holder that pairs a title with a list of SavedShoppingList rows and keeps whatever
 * references the setters receive.
 */
package com.belleren.roomdatabase;

import java.util.List;

public class SaveDataShowBean {
    private List<SavedShoppingList> savedShoppingLists;
    private String title;
    public List<SavedShoppingList> getSavedShoppingLists() {
        return savedShoppingLists;
    }
    public void setSavedShoppingLists(List<SavedShoppingList> savedShoppingLists) {
        this.savedShoppingLists = savedShoppingLists;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

}
