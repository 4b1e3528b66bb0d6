/* Stand-in for the ads SDK's request configuration; -1 leaves a setting unset. */
package q3;

public final class p_2 {

    public int a = -1;
    public int b = -1;
}
