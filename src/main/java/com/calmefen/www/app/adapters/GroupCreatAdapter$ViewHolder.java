/*
 * Empty holder type that only serves as the target of its view binding.
 */
package com.calmefen.www.app.adapters;

class GroupCreatAdapter$ViewHolder {
}
