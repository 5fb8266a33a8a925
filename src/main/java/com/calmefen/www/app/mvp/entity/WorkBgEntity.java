/*
 * Holds twenty text settings keyed by bg_id. They cover bg_url, frame_x, frame_y, frame_w, frame_h
 * and frame_hv, overall width, height and scale, font and frame colors, the is_frame and
 * is_transparent flags, and fuzzy, light, watermark and goldCoin. Nothing is parsed or checked;
 * each accessor stores or returns the raw string. Every numeric or flag value must be converted by
 * the caller and may be null.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class WorkBgEntity implements Serializable{
	
    private static final long serialVersionUID = 1L;
    
	private String bg_id;
	private String bg_url;
	private String font_color;
	private String font_position;
	/**
	 * The frame values are strings, so parse them before any layout math. For example,
	 * Integer.parseInt("120") + Integer.parseInt("30") gives 150, whereas "120" + "30"
	 * concatenates to "12030".
	 */
	private String frame_h;
	private String frame_hv;
	private String frame_w;
	private String frame_x;
	private String frame_y;
	private String fuzzy;
	private String goldCoin;
	private String height;
	private String in_frame_color;
	/**
	 * is_frame and is_transparent are text flags, not booleans. Boolean.parseBoolean returns true
	 * only for "true", ignoring case, so a value such as "1" reads as false if parsed that way.
	 */
	private String is_frame;
	private String is_transparent;
	private String light;
	private String out_frame_color;
	/**
	 * scale is kept as text, like width and height. Parsing a decimal such as "1.5" with
	 * Integer.parseInt throws NumberFormatException, so pick a parser that fits the stored value.
	 */
	private String scale;
	private String watermark;
	private String width;
	
	public String getBg_id() {
		return bg_id;
	}
	public String getBg_url() {
		return bg_url;
	}
	public String getFont_color() {
		return font_color;
	}
	public String getFont_position() {
		return font_position;
	}
	public String getFrame_h() {
		return frame_h;
	}
	public String getFrame_hv() {
		return frame_hv;
	}
	public String getFrame_w() {
		return frame_w;
	}
	public String getFrame_x() {
		return frame_x;
	}
	public String getFrame_y() {
		return frame_y;
	}
	public String getFuzzy() {
		return fuzzy;
	}
	public String getGoldCoin() {
		return goldCoin;
	}
	public String getHeight() {
		return height;
	}
	public String getIn_frame_color() {
		return in_frame_color;
	}
	public String getIs_frame() {
		return is_frame;
	}
	public String getIs_transparent() {
		return is_transparent;
	}
	public String getLight() {
		return light;
	}
	public String getOut_frame_color() {
		return out_frame_color;
	}
	public String getScale() {
		return scale;
	}
	public String getWatermark() {
		return watermark;
	}
	public String getWidth() {
		return width;
	}
	public void setBg_id(String bg_id) {
		this.bg_id = bg_id;
	}
	public void setBg_url(String bg_url) {
		this.bg_url = bg_url;
	}
	public void setFont_color(String font_color) {
		this.font_color = font_color;
	}
	public void setFont_position(String font_position) {
		this.font_position = font_position;
	}
	public void setFrame_h(String frame_h) {
		this.frame_h = frame_h;
	}
	public void setFrame_hv(String frame_hv) {
		this.frame_hv = frame_hv;
	}
	public void setFrame_w(String frame_w) {
		this.frame_w = frame_w;
	}
	public void setFrame_x(String frame_x) {
		this.frame_x = frame_x;
	}
	public void setFrame_y(String frame_y) {
		this.frame_y = frame_y;
	}
	public void setFuzzy(String fuzzy) {
		this.fuzzy = fuzzy;
	}
	public void setGoldCoin(String goldCoin) {
		this.goldCoin = goldCoin;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setIn_frame_color(String in_frame_color) {
		this.in_frame_color = in_frame_color;
	}
	public void setIs_frame(String is_frame) {
		this.is_frame = is_frame;
	}
	public void setIs_transparent(String is_transparent) {
		this.is_transparent = is_transparent;
	}
	public void setLight(String light) {
		this.light = light;
	}
	public void setOut_frame_color(String out_frame_color) {
		this.out_frame_color = out_frame_color;
	}
	public void setScale(String scale) {
		this.scale = scale;
	}
	public void setWatermark(String watermark) {
		this.watermark = watermark;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	
	

}
