/*
 * Interface extending T3.a_2 without declaring any members of its own.
 */
package app.di;

public interface Provider extends T3.a_2 {
}
