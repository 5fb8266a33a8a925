/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.calmefen.www.app.adapters;

class CommentAdapter$Viewholder {}
