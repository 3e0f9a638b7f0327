/*
 * Callback fired when a row's map button is tapped, given that row's position.
 */
package com.pelnotra.icodestar.mapcompass.route;

/**
 * 响应list按键事件
 */
public interface ItemActionListener {
    void onLocateClicked(int position);
}
