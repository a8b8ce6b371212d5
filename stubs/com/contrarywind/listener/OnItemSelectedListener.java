// Stands in for PickerView's wheel (com.contrarywind wheelview), which no registry serves.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
