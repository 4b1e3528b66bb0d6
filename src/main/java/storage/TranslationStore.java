/*
 * Holds two public static lists, so every screen sees the same rows for as long as the class stays
 * loaded.
 */
package storage;

import java.util.ArrayList;

import app.favorites.LanguageState;

/**
 * The rows that the Favorites and History lists show, in list order; item clicks read them by
 * position.
 */
public final class TranslationStore {

    public static ArrayList<LanguageState> favoriteItems = new ArrayList<>();
    public static ArrayList<LanguageState> historyItems = new ArrayList<>();
}
