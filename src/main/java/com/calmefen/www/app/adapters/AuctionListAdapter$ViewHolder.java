/*
 * Declares no members; the binding class takes it as its holder argument.
 */
package com.calmefen.www.app.adapters;

class AuctionListAdapter$ViewHolder {
}
