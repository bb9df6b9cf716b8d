package com.dalvario.frenchletterpairsfree;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the given resource ids at random, each at most once.
 */
public class ResourcesIdsPool {

	private List<Integer> availableIds = new ArrayList<Integer>();

	public ResourcesIdsPool(int[] ids) {
		for (int id : ids) {
			this.availableIds.add(id);
		}
	}

	/**
	 * Returns null once every id has been handed out.
	 */
	public Integer takeRandomId() {
		if (this.availableIds.isEmpty()) {
			return null;
		}
		return this.availableIds.remove(MathExt
				.getRandomIndex(this.availableIds.size()));
	}
}
