/*
 * Plain holder of six mutable String fields that start as null and have no behavior of their own.
 */
package app.favorites;

public final class LanguageState {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
