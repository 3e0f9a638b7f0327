/*
 * Data record for one list row: an id, a kind, a title and a list of children. PlaceListAdapter
 * numbers kind 1 rows, and always expands kind 2 rows with their index and title hidden.
 */
package com.pelnotra.icodestar.mapcompass.route.model;

import java.util.List;

public class Category {
	private int id;
	private int kind;
	private String title;
	/**
	 * Raw list that the adapter iterates as SubItem objects, so other element types fail with
	 * ClassCastException.
	 */
	private List children;

	public String getTitle() {
		return title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setChildren(List children) {
		this.children = children;
	}

	public List getChildren() {
		return children;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public int getId() {
		return id;
	}

	public int getKind() {
		return kind;
	}
}
