/*
 * Single-method callback interface; implementers put their reaction in onLoad.
 */
package com.example.profilehacking.help;

public interface OnLoadMoreListener {
    void onLoad();
}
