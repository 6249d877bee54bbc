package com.daltafen.wheeldemo.widget;

/**
 * Wheel adapter over an array. Each item is shown through its toString().
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	// 数据项
	private T[] items;

	/**
	 * The array is kept by reference, not copied.
	 * @param items the items shown by the wheel
	 */
	public ArrayWheelAdapter(T[] items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items == null ? 0 : items.length;
	}

	/**
	 * Returns null for an index outside the array or a null element.
	 */
	@Override
	public String getItem(int index) {
		if (index < 0 || index >= getItemsCount() || items[index] == null) {
			return null;
		}
		return items[index].toString();
	}

	/**
	 * The length of the longest item text, or -1 when there are no items.
	 */
	@Override
	public int getMaximumLength() {
		int max = -1;
		for (int i = 0; i < getItemsCount(); i++) {
			String item = getItem(i);
			if (item != null && item.length() > max) {
				max = item.length();
			}
		}
		return max;
	}
}
