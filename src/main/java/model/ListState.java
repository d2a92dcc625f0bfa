package model;

/**
 * A fresh, empty list state, made by DeferredAction kind 4.
 */
public final class ListState {
}
