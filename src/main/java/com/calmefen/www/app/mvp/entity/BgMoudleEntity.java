/*
 * Holds one background template's settings: id, type and style category, image url and size,
 * shape, furnish, inner and outer frame colors, price, frame placement values, font position and
 * color, and display options such as scale, scene, light, fuzzy and transparency. Each field is a
 * string with a getter and setter that only return or assign it, so units, numbers and flags are
 * all interpreted by callers.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class BgMoudleEntity implements Serializable {
	/**
	 * Fixed serial version so saved instances stay readable after compatible field edits.
	 */
	private static final long serialVersionUID = 1L;
	private String bg_id;
	/**
	 * Sizes are text; to get an aspect ratio parse both, e.g. "800" and "600" give about 1.33,
	 * guarding against null or zero height first.
	 */
	private String width;	// 图片宽度
	private String height;
	private String status;
	private String bg_style_name;			//分类名字
	private String bg_type;
	private String bg_style;
	private String bg_url;					//背景地址
	private String shape;					//形状
	private String furnish;					//家具
	private String in_frame_color;			//内框颜色
	private String out_frame_color;			//外框颜色
	/**
	 * Price stays text and is separate from gold_coin and goldCoin; none of the three is computed
	 * from another here.
	 */
	private String price;			//价格
	
	/**
	 * frame_w, frame_h, frame_x, frame_y and frame_hv are raw strings with no unit or origin fixed
	 * here; layout code must parse them and handle null.
	 */
	private String frame_w;
	private String frame_h;
	private String frame_x;
	private String frame_y;
	private String frame_hv;
	
	private String font_position;
	private String font_color;
	private String scale;
	private String scene;
	/**
	 * Flags such as is_frame and is_transparent are strings, not booleans, so checks compare exact
	 * text and null means no value was set.
	 */
	private String is_frame;
	private String light;
	private String fuzzy;
	private String gold_coin;
	private String is_transparent;
	
	/**
	 * Separate from gold_coin despite the similar name; each has its own getter and setter, and
	 * setting one leaves the other unchanged.
	 */
	private String goldCoin;
	public String getBg_id() {
		return bg_id;
	}
	public String getWidth() {
		return width;
	}
	public String getHeight() {
		return height;
	}
	public String getStatus() {
		return status;
	}
	public String getBg_style_name() {
		return bg_style_name;
	}
	public String getBg_type() {
		return bg_type;
	}
	public String getBg_style() {
		return bg_style;
	}
	public String getBg_url() {
		return bg_url;
	}
	public String getShape() {
		return shape;
	}
	public String getFurnish() {
		return furnish;
	}
	public String getIn_frame_color() {
		return in_frame_color;
	}
	public String getOut_frame_color() {
		return out_frame_color;
	}
	public String getPrice() {
		return price;
	}
	public String getFrame_w() {
		return frame_w;
	}
	public String getFrame_h() {
		return frame_h;
	}
	public String getFrame_x() {
		return frame_x;
	}
	public String getFrame_y() {
		return frame_y;
	}
	public String getFrame_hv() {
		return frame_hv;
	}
	public String getFont_position() {
		return font_position;
	}
	public String getFont_color() {
		return font_color;
	}
	public String getScale() {
		return scale;
	}
	public String getScene() {
		return scene;
	}
	public String getIs_frame() {
		return is_frame;
	}
	public String getLight() {
		return light;
	}
	public String getFuzzy() {
		return fuzzy;
	}
	public String getGold_coin() {
		return gold_coin;
	}
	public String getIs_transparent() {
		return is_transparent;
	}
	public String getGoldCoin() {
		return goldCoin;
	}
	/**
	 * Setters assign without checks; passing null clears a value and the matching getter then
	 * returns null.
	 */
	public void setBg_id(String bg_id) {
		this.bg_id = bg_id;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setBg_style_name(String bg_style_name) {
		this.bg_style_name = bg_style_name;
	}
	public void setBg_type(String bg_type) {
		this.bg_type = bg_type;
	}
	public void setBg_style(String bg_style) {
		this.bg_style = bg_style;
	}
	public void setBg_url(String bg_url) {
		this.bg_url = bg_url;
	}
	public void setShape(String shape) {
		this.shape = shape;
	}
	public void setFurnish(String furnish) {
		this.furnish = furnish;
	}
	public void setIn_frame_color(String in_frame_color) {
		this.in_frame_color = in_frame_color;
	}
	public void setOut_frame_color(String out_frame_color) {
		this.out_frame_color = out_frame_color;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setFrame_w(String frame_w) {
		this.frame_w = frame_w;
	}
	public void setFrame_h(String frame_h) {
		this.frame_h = frame_h;
	}
	public void setFrame_x(String frame_x) {
		this.frame_x = frame_x;
	}
	public void setFrame_y(String frame_y) {
		this.frame_y = frame_y;
	}
	public void setFrame_hv(String frame_hv) {
		this.frame_hv = frame_hv;
	}
	public void setFont_position(String font_position) {
		this.font_position = font_position;
	}
	public void setFont_color(String font_color) {
		this.font_color = font_color;
	}
	public void setScale(String scale) {
		this.scale = scale;
	}
	public void setScene(String scene) {
		this.scene = scene;
	}
	public void setIs_frame(String is_frame) {
		this.is_frame = is_frame;
	}
	public void setLight(String light) {
		this.light = light;
	}
	public void setFuzzy(String fuzzy) {
		this.fuzzy = fuzzy;
	}
	public void setGold_coin(String gold_coin) {
		this.gold_coin = gold_coin;
	}
	public void setIs_transparent(String is_transparent) {
		this.is_transparent = is_transparent;
	}
	public void setGoldCoin(String goldCoin) {
		this.goldCoin = goldCoin;
	}
}
