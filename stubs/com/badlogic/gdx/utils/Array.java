package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for libGDX: an ordered list. */
public class Array<T> implements Iterable<T> {

	private final ArrayList<T> items = new ArrayList<T>();

	/** The number of elements. */
	public int size;

	public Array() {
	}

	public Array(Array<? extends T> array) {
		items.addAll(array.items);
		size = items.size();
	}

	public void add(T value) {
		items.add(value);
		size++;
	}

	/** add */
	public void a(T value) {
		add(value);
	}

	/** get(index) */
	public T a(int index) {
		return items.get(index);
	}

	/** first() */
	public T c() {
		return items.get(0);
	}

	/** clear() */
	public void d() {
		items.clear();
		size = 0;
	}

	public boolean removeValue(T value) {
		boolean removed = items.remove(value);
		size = items.size();
		return removed;
	}

	@Override
	public Iterator<T> iterator() {
		// Changing the array while iterating throws ConcurrentModificationException here; libGDX's
		// iterator makes no such check.
		return items.iterator();
	}
}
