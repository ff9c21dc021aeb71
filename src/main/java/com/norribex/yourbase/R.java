package com.norribex.yourbase;

public final class R {

/**
 * Maps each animation resource name to its ID; load an animation by passing the field, since the
 * number alone says nothing about the file. Example: cycle_5 is 2130771994, which is 0x7F01001A.
 */
public static final class anim {
    public static int cycle_5 = 2130771994;
    public static int downtoup = 2130771999;
    public static int fade_in = 2130772000;
    public static int fade_out = 2130772001;
    public static int move = 2130772017;
    public static int shake = 2130772029;
    public static int uptodown = 2130772037;
}

/**
 * Custom attribute IDs that views read from XML. Each value is repeated inside an R$styleable
 * array, so both must stay in step. Example: backgroundIndicator, 2130968699, is 0x7F04007B and is
 * entry 1 of CustomTabBar.
 */
public static final class attr {
    public static int backgroundIndicator = 2130968699;
    public static int backgroundTab = 2130968707;
    public static int colorTextSelect = 2130968936;
    public static int colorTextUnSelect = 2130968937;
    public static int corner_radius = 2130968979;
    public static int corner_stroke_color = 2130968980;
    public static int corner_stroke_width = 2130968981;
    public static int dotCount = 2130969035;
    public static int dotNormalColor = 2130969036;
    public static int dotNormalDrawable = 2130969037;
    public static int dotNormalHeight = 2130969038;
    public static int dotSelectColor = 2130969039;
    public static int dotSelectDrawable = 2130969040;
    public static int dotSelectHeight = 2130969041;
    public static int dotSpace = 2130969042;
    public static int drawable_selected = 2130969056;
    public static int drawable_unselected = 2130969057;
    public static int normalDotWidth = 2130969552;
    public static int outlineColor = 2130969565;
    public static int outlineSize = 2130969566;
    public static int strokeHeight = 2130969756;
    public static int stroke_color = 2130969758;
    public static int stroke_width = 2130969759;
    public static int text_gradient_color_text = 2130969880;
    public static int text_gradient_end_color = 2130969881;
    public static int text_gradient_start_color = 2130969882;
    public static int text_gradient_stroke_color = 2130969883;
    public static int text_gradient_stroke_width = 2130969884;
    public static int tv_gradient_end_color = 2130969970;
    public static int tv_gradient_shaw_dow_color = 2130969971;
    public static int tv_gradient_start_color = 2130969972;
    /**
     * tv_shaw_dow_y has the highest ID of the tv_ group, so it sits last, at index 3, in the
     * TextViewGradient array.
     */
    public static int tv_shaw_dow_y = 2130969973;
}

/**
 * Color resource IDs. The field holds an ID, and the color itself is looked up through the
 * resources at runtime, so a name like blue007BFF is only a name.
 */
public static final class color {
    public static int bg_color_native = 2131099711;
    public static int bg_dialog_loading = 2131099712;
    public static int black212121 = 2131099714;
    public static int blue007BFF = 2131099718;
    public static int blue4834E7 = 2131099723;
    public static int color6DC544 = 2131099745;
    public static int color_bg_green = 2131099753;
    public static int color_bottom_green = 2131099754;
    public static int color_nav = 2131099756;
    public static int color_second_text = 2131099757;
    public static int color_tab_bar = 2131099758;
    public static int gnt_ad_green = 2131099816;
    public static int gnt_bg = 2131099817;
    public static int gnt_black = 2131099818;
    public static int gnt_blue = 2131099819;
    public static int gnt_gray = 2131099820;
    public static int gnt_green = 2131099821;
    public static int gnt_outline = 2131099822;
    public static int gnt_red = 2131099823;
    public static int gnt_test_background_color = 2131099824;
    public static int gnt_test_background_color_2 = 2131099825;
    public static int gnt_text_primary = 2131099826;
    public static int gnt_text_secondary = 2131099827;
    public static int gnt_text_tertiary = 2131099828;
    public static int gnt_white = 2131099829;
    public static int gray878D96 = 2131099832;
    public static int gray979797 = 2131099833;
    public static int gray_star = 2131099838;
    /**
     * item_spin_1 to item_spin_8 are consecutive, 2131099841 to 2131099848, only while nothing
     * else sorts between them. Name each field instead of adding an offset to the first.
     */
    public static int item_spin_1 = 2131099841;
    public static int item_spin_2 = 2131099842;
    public static int item_spin_3 = 2131099843;
    public static int item_spin_4 = 2131099844;
    public static int item_spin_5 = 2131099845;
    public static int item_spin_6 = 2131099846;
    public static int item_spin_7 = 2131099847;
    public static int item_spin_8 = 2131099848;
    public static int normalDotColor = 2131100561;
    public static int ripple = 2131100575;
    public static int selectedDotColor = 2131100582;
    public static int selectedItemBg = 2131100583;
    public static int text_select_nav = 2131100590;
    public static int text_unselect_nav = 2131100591;
    public static int unselectedItemColor = 2131100648;
    public static int white = 2131100649;
    public static int white30 = 2131100650;
    public static int yellow_star = 2131100651;
}

/**
 * Dimension resource IDs, assigned in name order with names compared as text. So size_1, size_10,
 * size_100 and size_1000 take 2131166844 to 2131166847, while size_2 comes far later at
 * 2131166957. Adding 1 to an ID never gives the next size by number.
 */
public static final class dimen {
    /**
     * Every dimen ID here shares the upper half 0x7F07. Example: corner_native_ads is 2131166083,
     * which is 0x7F070383.
     */
    public static int corner_native_ads = 2131166083;
    public static int gnt_ad_indicator_bar_height = 2131166155;
    public static int gnt_ad_indicator_bottom_margin = 2131166156;
    public static int gnt_ad_indicator_height = 2131166157;
    public static int gnt_ad_indicator_text_size = 2131166158;
    public static int gnt_ad_indicator_top_margin = 2131166159;
    public static int gnt_ad_indicator_width = 2131166160;
    public static int gnt_default_margin = 2131166161;
    public static int gnt_media_view_weight = 2131166162;
    public static int gnt_medium_cta_button_height = 2131166163;
    public static int gnt_medium_template_bottom_weight = 2131166164;
    public static int gnt_medium_template_top_weight = 2131166165;
    public static int gnt_no_margin = 2131166166;
    public static int gnt_no_size = 2131166167;
    public static int gnt_small_cta_button_height = 2131166168;
    public static int gnt_text_row_weight = 2131166169;
    public static int gnt_text_size_large = 2131166170;
    public static int gnt_text_size_small = 2131166171;
    public static int margin_main_screen = 2131166570;
    public static int padding_item_tab = 2131166832;
    public static int padding_shadow = 2131166833;
    /**
     * The number in a size_ name is part of the name, not the field value. The field is an ID, and
     * the dimension is resolved through the resources, for example with getDimensionPixelSize.
     */
    public static int size_0 = 2131166841;
    public static int size_0_1 = 2131166842;
    public static int size_0_5 = 2131166843;
    public static int size_1 = 2131166844;
    public static int size_10 = 2131166845;
    public static int size_100 = 2131166846;
    public static int size_1000 = 2131166847;
    public static int size_101 = 2131166848;
    public static int size_102 = 2131166849;
    public static int size_103 = 2131166850;
    public static int size_104 = 2131166851;
    public static int size_105 = 2131166852;
    public static int size_106 = 2131166853;
    public static int size_107 = 2131166854;
    public static int size_108 = 2131166855;
    public static int size_109 = 2131166856;
    public static int size_11 = 2131166857;
    public static int size_110 = 2131166858;
    public static int size_111 = 2131166859;
    public static int size_112 = 2131166860;
    public static int size_113 = 2131166861;
    public static int size_114 = 2131166862;
    public static int size_115 = 2131166863;
    public static int size_116 = 2131166864;
    public static int size_117 = 2131166865;
    public static int size_118 = 2131166866;
    public static int size_119 = 2131166867;
    public static int size_12 = 2131166868;
    public static int size_120 = 2131166869;
    public static int size_121 = 2131166870;
    public static int size_122 = 2131166871;
    public static int size_123 = 2131166872;
    public static int size_124 = 2131166873;
    public static int size_125 = 2131166874;
    public static int size_126 = 2131166875;
    public static int size_127 = 2131166876;
    public static int size_128 = 2131166877;
    public static int size_129 = 2131166878;
    public static int size_13 = 2131166879;
    public static int size_130 = 2131166880;
    public static int size_131 = 2131166881;
    public static int size_132 = 2131166882;
    public static int size_133 = 2131166883;
    public static int size_134 = 2131166884;
    public static int size_135 = 2131166885;
    public static int size_136 = 2131166886;
    public static int size_137 = 2131166887;
    public static int size_138 = 2131166888;
    public static int size_139 = 2131166889;
    public static int size_14 = 2131166890;
    public static int size_140 = 2131166891;
    public static int size_141 = 2131166892;
    public static int size_142 = 2131166893;
    public static int size_143 = 2131166894;
    public static int size_144 = 2131166895;
    public static int size_145 = 2131166896;
    public static int size_146 = 2131166897;
    public static int size_147 = 2131166898;
    public static int size_148 = 2131166899;
    public static int size_149 = 2131166900;
    public static int size_15 = 2131166901;
    public static int size_150 = 2131166902;
    public static int size_151 = 2131166903;
    public static int size_152 = 2131166904;
    public static int size_153 = 2131166905;
    public static int size_154 = 2131166906;
    public static int size_155 = 2131166907;
    public static int size_156 = 2131166908;
    public static int size_157 = 2131166909;
    public static int size_158 = 2131166910;
    public static int size_159 = 2131166911;
    public static int size_16 = 2131166912;
    public static int size_160 = 2131166913;
    public static int size_161 = 2131166914;
    public static int size_162 = 2131166915;
    public static int size_163 = 2131166916;
    public static int size_164 = 2131166917;
    public static int size_165 = 2131166918;
    public static int size_166 = 2131166919;
    public static int size_167 = 2131166920;
    public static int size_168 = 2131166921;
    public static int size_169 = 2131166922;
    public static int size_17 = 2131166923;
    public static int size_170 = 2131166924;
    public static int size_171 = 2131166925;
    public static int size_172 = 2131166926;
    public static int size_173 = 2131166927;
    public static int size_174 = 2131166928;
    public static int size_175 = 2131166929;
    public static int size_176 = 2131166930;
    public static int size_177 = 2131166931;
    public static int size_178 = 2131166932;
    public static int size_179 = 2131166933;
    public static int size_18 = 2131166934;
    public static int size_180 = 2131166935;
    public static int size_181 = 2131166936;
    public static int size_182 = 2131166937;
    public static int size_183 = 2131166938;
    public static int size_184 = 2131166939;
    public static int size_185 = 2131166940;
    public static int size_186 = 2131166941;
    public static int size_187 = 2131166942;
    public static int size_188 = 2131166943;
    public static int size_189 = 2131166944;
    public static int size_19 = 2131166945;
    public static int size_190 = 2131166946;
    public static int size_191 = 2131166947;
    public static int size_192 = 2131166948;
    public static int size_193 = 2131166949;
    public static int size_194 = 2131166950;
    public static int size_195 = 2131166951;
    public static int size_196 = 2131166952;
    public static int size_197 = 2131166953;
    public static int size_198 = 2131166954;
    public static int size_199 = 2131166955;
    /**
     * Underscore suffixes sort as text too: size_1_5 falls between size_199 and size_2 rather than
     * beside size_1.
     */
    public static int size_1_5 = 2131166956;
    public static int size_2 = 2131166957;
    public static int size_20 = 2131166958;
    public static int size_200 = 2131166959;
    public static int size_201 = 2131166960;
    public static int size_202 = 2131166961;
    public static int size_203 = 2131166962;
    public static int size_204 = 2131166963;
    public static int size_205 = 2131166964;
    public static int size_206 = 2131166965;
    public static int size_207 = 2131166966;
    public static int size_208 = 2131166967;
    public static int size_209 = 2131166968;
    public static int size_21 = 2131166969;
    public static int size_210 = 2131166970;
    public static int size_211 = 2131166971;
    public static int size_212 = 2131166972;
    public static int size_213 = 2131166973;
    public static int size_214 = 2131166974;
    public static int size_215 = 2131166975;
    public static int size_216 = 2131166976;
    public static int size_217 = 2131166977;
    public static int size_218 = 2131166978;
    public static int size_219 = 2131166979;
    public static int size_22 = 2131166980;
    public static int size_220 = 2131166981;
    public static int size_221 = 2131166982;
    public static int size_222 = 2131166983;
    public static int size_223 = 2131166984;
    public static int size_224 = 2131166985;
    public static int size_225 = 2131166986;
    public static int size_226 = 2131166987;
    public static int size_227 = 2131166988;
    public static int size_228 = 2131166989;
    public static int size_229 = 2131166990;
    public static int size_23 = 2131166991;
    public static int size_230 = 2131166992;
    public static int size_231 = 2131166993;
    public static int size_232 = 2131166994;
    public static int size_233 = 2131166995;
    public static int size_234 = 2131166996;
    public static int size_235 = 2131166997;
    public static int size_236 = 2131166998;
    public static int size_237 = 2131166999;
    public static int size_238 = 2131167000;
    public static int size_239 = 2131167001;
    public static int size_24 = 2131167002;
    public static int size_240 = 2131167003;
    public static int size_241 = 2131167004;
    public static int size_242 = 2131167005;
    public static int size_243 = 2131167006;
    public static int size_244 = 2131167007;
    public static int size_245 = 2131167008;
    public static int size_246 = 2131167009;
    public static int size_247 = 2131167010;
    public static int size_248 = 2131167011;
    public static int size_249 = 2131167012;
    public static int size_25 = 2131167013;
    public static int size_250 = 2131167014;
    public static int size_251 = 2131167015;
    public static int size_252 = 2131167016;
    public static int size_253 = 2131167017;
    public static int size_254 = 2131167018;
    public static int size_255 = 2131167019;
    public static int size_256 = 2131167020;
    public static int size_257 = 2131167021;
    public static int size_258 = 2131167022;
    public static int size_259 = 2131167023;
    public static int size_26 = 2131167024;
    public static int size_260 = 2131167025;
    public static int size_261 = 2131167026;
    public static int size_262 = 2131167027;
    public static int size_263 = 2131167028;
    public static int size_264 = 2131167029;
    public static int size_265 = 2131167030;
    public static int size_266 = 2131167031;
    public static int size_267 = 2131167032;
    public static int size_268 = 2131167033;
    public static int size_269 = 2131167034;
    public static int size_27 = 2131167035;
    public static int size_270 = 2131167036;
    public static int size_271 = 2131167037;
    public static int size_272 = 2131167038;
    public static int size_273 = 2131167039;
    public static int size_274 = 2131167040;
    public static int size_275 = 2131167041;
    public static int size_276 = 2131167042;
    public static int size_277 = 2131167043;
    public static int size_278 = 2131167044;
    public static int size_279 = 2131167045;
    public static int size_28 = 2131167046;
    public static int size_280 = 2131167047;
    public static int size_281 = 2131167048;
    public static int size_282 = 2131167049;
    public static int size_283 = 2131167050;
    public static int size_284 = 2131167051;
    public static int size_285 = 2131167052;
    public static int size_286 = 2131167053;
    public static int size_287 = 2131167054;
    public static int size_288 = 2131167055;
    public static int size_289 = 2131167056;
    public static int size_29 = 2131167057;
    public static int size_290 = 2131167058;
    public static int size_291 = 2131167059;
    public static int size_292 = 2131167060;
    public static int size_293 = 2131167061;
    public static int size_294 = 2131167062;
    public static int size_295 = 2131167063;
    public static int size_296 = 2131167064;
    public static int size_297 = 2131167065;
    public static int size_298 = 2131167066;
    public static int size_299 = 2131167067;
    public static int size_3 = 2131167068;
    public static int size_30 = 2131167069;
    public static int size_300 = 2131167070;
    public static int size_301 = 2131167071;
    public static int size_302 = 2131167072;
    public static int size_303 = 2131167073;
    public static int size_304 = 2131167074;
    public static int size_305 = 2131167075;
    public static int size_306 = 2131167076;
    public static int size_307 = 2131167077;
    public static int size_308 = 2131167078;
    public static int size_309 = 2131167079;
    public static int size_31 = 2131167080;
    public static int size_310 = 2131167081;
    public static int size_311 = 2131167082;
    public static int size_312 = 2131167083;
    public static int size_313 = 2131167084;
    public static int size_314 = 2131167085;
    public static int size_315 = 2131167086;
    public static int size_316 = 2131167087;
    public static int size_317 = 2131167088;
    public static int size_318 = 2131167089;
    public static int size_319 = 2131167090;
    public static int size_32 = 2131167091;
    public static int size_320 = 2131167092;
    public static int size_321 = 2131167093;
    public static int size_322 = 2131167094;
    public static int size_323 = 2131167095;
    public static int size_324 = 2131167096;
    public static int size_325 = 2131167097;
    public static int size_326 = 2131167098;
    public static int size_327 = 2131167099;
    public static int size_328 = 2131167100;
    public static int size_329 = 2131167101;
    public static int size_33 = 2131167102;
    public static int size_330 = 2131167103;
    public static int size_331 = 2131167104;
    public static int size_332 = 2131167105;
    public static int size_333 = 2131167106;
    public static int size_334 = 2131167107;
    public static int size_335 = 2131167108;
    public static int size_336 = 2131167109;
    public static int size_337 = 2131167110;
    public static int size_338 = 2131167111;
    public static int size_339 = 2131167112;
    public static int size_34 = 2131167113;
    public static int size_340 = 2131167114;
    public static int size_341 = 2131167115;
    public static int size_342 = 2131167116;
    public static int size_343 = 2131167117;
    public static int size_344 = 2131167118;
    public static int size_345 = 2131167119;
    public static int size_346 = 2131167120;
    public static int size_347 = 2131167121;
    public static int size_348 = 2131167122;
    public static int size_349 = 2131167123;
    public static int size_35 = 2131167124;
    public static int size_350 = 2131167125;
    public static int size_351 = 2131167126;
    public static int size_352 = 2131167127;
    public static int size_353 = 2131167128;
    public static int size_354 = 2131167129;
    public static int size_355 = 2131167130;
    public static int size_356 = 2131167131;
    public static int size_357 = 2131167132;
    public static int size_358 = 2131167133;
    public static int size_359 = 2131167134;
    public static int size_36 = 2131167135;
    public static int size_360 = 2131167136;
    public static int size_361 = 2131167137;
    public static int size_362 = 2131167138;
    public static int size_363 = 2131167139;
    public static int size_364 = 2131167140;
    public static int size_365 = 2131167141;
    public static int size_366 = 2131167142;
    public static int size_367 = 2131167143;
    public static int size_368 = 2131167144;
    public static int size_369 = 2131167145;
    public static int size_37 = 2131167146;
    public static int size_370 = 2131167147;
    public static int size_371 = 2131167148;
    public static int size_372 = 2131167149;
    public static int size_373 = 2131167150;
    public static int size_374 = 2131167151;
    public static int size_375 = 2131167152;
    public static int size_376 = 2131167153;
    public static int size_377 = 2131167154;
    public static int size_378 = 2131167155;
    public static int size_379 = 2131167156;
    public static int size_38 = 2131167157;
    public static int size_380 = 2131167158;
    public static int size_381 = 2131167159;
    public static int size_382 = 2131167160;
    public static int size_383 = 2131167161;
    public static int size_384 = 2131167162;
    public static int size_385 = 2131167163;
    public static int size_386 = 2131167164;
    public static int size_387 = 2131167165;
    public static int size_388 = 2131167166;
    public static int size_389 = 2131167167;
    public static int size_39 = 2131167168;
    public static int size_390 = 2131167169;
    public static int size_391 = 2131167170;
    public static int size_392 = 2131167171;
    public static int size_393 = 2131167172;
    public static int size_394 = 2131167173;
    public static int size_395 = 2131167174;
    public static int size_396 = 2131167175;
    public static int size_397 = 2131167176;
    public static int size_398 = 2131167177;
    public static int size_399 = 2131167178;
    public static int size_4 = 2131167179;
    public static int size_40 = 2131167180;
    public static int size_400 = 2131167181;
    public static int size_401 = 2131167182;
    public static int size_402 = 2131167183;
    public static int size_403 = 2131167184;
    public static int size_404 = 2131167185;
    public static int size_405 = 2131167186;
    public static int size_406 = 2131167187;
    public static int size_407 = 2131167188;
    public static int size_408 = 2131167189;
    public static int size_409 = 2131167190;
    public static int size_41 = 2131167191;
    public static int size_410 = 2131167192;
    public static int size_411 = 2131167193;
    public static int size_412 = 2131167194;
    public static int size_413 = 2131167195;
    public static int size_414 = 2131167196;
    public static int size_415 = 2131167197;
    public static int size_416 = 2131167198;
    public static int size_417 = 2131167199;
    public static int size_418 = 2131167200;
    public static int size_419 = 2131167201;
    public static int size_42 = 2131167202;
    public static int size_420 = 2131167203;
    public static int size_421 = 2131167204;
    public static int size_422 = 2131167205;
    public static int size_423 = 2131167206;
    public static int size_424 = 2131167207;
    public static int size_425 = 2131167208;
    public static int size_426 = 2131167209;
    public static int size_427 = 2131167210;
    public static int size_428 = 2131167211;
    public static int size_429 = 2131167212;
    public static int size_43 = 2131167213;
    public static int size_430 = 2131167214;
    public static int size_431 = 2131167215;
    public static int size_432 = 2131167216;
    public static int size_433 = 2131167217;
    public static int size_434 = 2131167218;
    public static int size_435 = 2131167219;
    public static int size_436 = 2131167220;
    public static int size_437 = 2131167221;
    public static int size_438 = 2131167222;
    public static int size_439 = 2131167223;
    public static int size_44 = 2131167224;
    public static int size_440 = 2131167225;
    public static int size_441 = 2131167226;
    public static int size_442 = 2131167227;
    public static int size_443 = 2131167228;
    public static int size_444 = 2131167229;
    public static int size_445 = 2131167230;
    public static int size_446 = 2131167231;
    public static int size_447 = 2131167232;
    public static int size_448 = 2131167233;
    public static int size_449 = 2131167234;
    public static int size_45 = 2131167235;
    public static int size_450 = 2131167236;
    public static int size_451 = 2131167237;
    public static int size_452 = 2131167238;
    public static int size_453 = 2131167239;
    public static int size_454 = 2131167240;
    public static int size_455 = 2131167241;
    public static int size_456 = 2131167242;
    public static int size_457 = 2131167243;
    public static int size_458 = 2131167244;
    public static int size_459 = 2131167245;
    public static int size_46 = 2131167246;
    public static int size_460 = 2131167247;
    public static int size_461 = 2131167248;
    public static int size_462 = 2131167249;
    public static int size_463 = 2131167250;
    public static int size_464 = 2131167251;
    public static int size_465 = 2131167252;
    public static int size_466 = 2131167253;
    public static int size_467 = 2131167254;
    public static int size_468 = 2131167255;
    public static int size_469 = 2131167256;
    public static int size_47 = 2131167257;
    public static int size_470 = 2131167258;
    public static int size_471 = 2131167259;
    public static int size_472 = 2131167260;
    public static int size_473 = 2131167261;
    public static int size_474 = 2131167262;
    public static int size_475 = 2131167263;
    public static int size_476 = 2131167264;
    public static int size_477 = 2131167265;
    public static int size_478 = 2131167266;
    public static int size_479 = 2131167267;
    public static int size_48 = 2131167268;
    public static int size_480 = 2131167269;
    public static int size_481 = 2131167270;
    public static int size_482 = 2131167271;
    public static int size_483 = 2131167272;
    public static int size_484 = 2131167273;
    public static int size_485 = 2131167274;
    public static int size_486 = 2131167275;
    public static int size_487 = 2131167276;
    public static int size_488 = 2131167277;
    public static int size_489 = 2131167278;
    public static int size_49 = 2131167279;
    public static int size_490 = 2131167280;
    public static int size_491 = 2131167281;
    public static int size_492 = 2131167282;
    public static int size_493 = 2131167283;
    public static int size_494 = 2131167284;
    public static int size_495 = 2131167285;
    public static int size_496 = 2131167286;
    public static int size_497 = 2131167287;
    public static int size_498 = 2131167288;
    public static int size_499 = 2131167289;
    public static int size_5 = 2131167290;
    public static int size_50 = 2131167291;
    public static int size_500 = 2131167292;
    public static int size_501 = 2131167293;
    public static int size_502 = 2131167294;
    public static int size_503 = 2131167295;
    public static int size_504 = 2131167296;
    public static int size_505 = 2131167297;
    public static int size_506 = 2131167298;
    public static int size_507 = 2131167299;
    public static int size_508 = 2131167300;
    public static int size_509 = 2131167301;
    public static int size_51 = 2131167302;
    public static int size_510 = 2131167303;
    public static int size_511 = 2131167304;
    public static int size_512 = 2131167305;
    public static int size_513 = 2131167306;
    public static int size_514 = 2131167307;
    public static int size_515 = 2131167308;
    public static int size_516 = 2131167309;
    public static int size_517 = 2131167310;
    public static int size_518 = 2131167311;
    public static int size_519 = 2131167312;
    public static int size_52 = 2131167313;
    public static int size_520 = 2131167314;
    public static int size_521 = 2131167315;
    public static int size_522 = 2131167316;
    public static int size_523 = 2131167317;
    public static int size_524 = 2131167318;
    public static int size_525 = 2131167319;
    public static int size_526 = 2131167320;
    public static int size_527 = 2131167321;
    public static int size_528 = 2131167322;
    public static int size_529 = 2131167323;
    public static int size_53 = 2131167324;
    public static int size_530 = 2131167325;
    public static int size_531 = 2131167326;
    public static int size_532 = 2131167327;
    public static int size_533 = 2131167328;
    public static int size_534 = 2131167329;
    public static int size_535 = 2131167330;
    public static int size_536 = 2131167331;
    public static int size_537 = 2131167332;
    public static int size_538 = 2131167333;
    public static int size_539 = 2131167334;
    public static int size_54 = 2131167335;
    public static int size_540 = 2131167336;
    public static int size_541 = 2131167337;
    public static int size_542 = 2131167338;
    public static int size_543 = 2131167339;
    public static int size_544 = 2131167340;
    public static int size_545 = 2131167341;
    public static int size_546 = 2131167342;
    public static int size_547 = 2131167343;
    public static int size_548 = 2131167344;
    public static int size_549 = 2131167345;
    public static int size_55 = 2131167346;
    public static int size_550 = 2131167347;
    public static int size_551 = 2131167348;
    public static int size_552 = 2131167349;
    public static int size_553 = 2131167350;
    public static int size_554 = 2131167351;
    public static int size_555 = 2131167352;
    public static int size_556 = 2131167353;
    public static int size_557 = 2131167354;
    public static int size_558 = 2131167355;
    public static int size_559 = 2131167356;
    public static int size_56 = 2131167357;
    public static int size_560 = 2131167358;
    public static int size_561 = 2131167359;
    public static int size_562 = 2131167360;
    public static int size_563 = 2131167361;
    public static int size_564 = 2131167362;
    public static int size_565 = 2131167363;
    public static int size_566 = 2131167364;
    public static int size_567 = 2131167365;
    public static int size_568 = 2131167366;
    public static int size_569 = 2131167367;
    public static int size_57 = 2131167368;
    public static int size_570 = 2131167369;
    public static int size_571 = 2131167370;
    public static int size_572 = 2131167371;
    public static int size_573 = 2131167372;
    public static int size_574 = 2131167373;
    public static int size_575 = 2131167374;
    public static int size_576 = 2131167375;
    public static int size_577 = 2131167376;
    public static int size_578 = 2131167377;
    public static int size_579 = 2131167378;
    public static int size_58 = 2131167379;
    public static int size_580 = 2131167380;
    public static int size_581 = 2131167381;
    public static int size_582 = 2131167382;
    public static int size_583 = 2131167383;
    public static int size_584 = 2131167384;
    public static int size_585 = 2131167385;
    public static int size_586 = 2131167386;
    public static int size_587 = 2131167387;
    public static int size_588 = 2131167388;
    public static int size_589 = 2131167389;
    public static int size_59 = 2131167390;
    public static int size_590 = 2131167391;
    public static int size_591 = 2131167392;
    public static int size_592 = 2131167393;
    public static int size_593 = 2131167394;
    public static int size_594 = 2131167395;
    public static int size_595 = 2131167396;
    public static int size_596 = 2131167397;
    public static int size_597 = 2131167398;
    public static int size_598 = 2131167399;
    public static int size_599 = 2131167400;
    public static int size_6 = 2131167401;
    public static int size_60 = 2131167402;
    public static int size_600 = 2131167403;
    public static int size_601 = 2131167404;
    public static int size_602 = 2131167405;
    public static int size_603 = 2131167406;
    public static int size_604 = 2131167407;
    public static int size_605 = 2131167408;
    public static int size_606 = 2131167409;
    public static int size_607 = 2131167410;
    public static int size_608 = 2131167411;
    public static int size_609 = 2131167412;
    public static int size_61 = 2131167413;
    public static int size_610 = 2131167414;
    public static int size_611 = 2131167415;
    public static int size_612 = 2131167416;
    public static int size_613 = 2131167417;
    public static int size_614 = 2131167418;
    public static int size_615 = 2131167419;
    public static int size_616 = 2131167420;
    public static int size_617 = 2131167421;
    public static int size_618 = 2131167422;
    public static int size_619 = 2131167423;
    public static int size_62 = 2131167424;
    public static int size_620 = 2131167425;
    public static int size_621 = 2131167426;
    public static int size_622 = 2131167427;
    public static int size_623 = 2131167428;
    public static int size_624 = 2131167429;
    public static int size_625 = 2131167430;
    public static int size_626 = 2131167431;
    public static int size_627 = 2131167432;
    public static int size_628 = 2131167433;
    public static int size_629 = 2131167434;
    public static int size_63 = 2131167435;
    public static int size_630 = 2131167436;
    public static int size_631 = 2131167437;
    public static int size_632 = 2131167438;
    public static int size_633 = 2131167439;
    public static int size_634 = 2131167440;
    public static int size_635 = 2131167441;
    public static int size_636 = 2131167442;
    public static int size_637 = 2131167443;
    public static int size_638 = 2131167444;
    public static int size_639 = 2131167445;
    public static int size_64 = 2131167446;
    public static int size_640 = 2131167447;
    public static int size_641 = 2131167448;
    public static int size_642 = 2131167449;
    public static int size_643 = 2131167450;
    public static int size_644 = 2131167451;
    public static int size_645 = 2131167452;
    public static int size_646 = 2131167453;
    public static int size_647 = 2131167454;
    public static int size_648 = 2131167455;
    public static int size_649 = 2131167456;
    public static int size_65 = 2131167457;
    public static int size_650 = 2131167458;
    public static int size_651 = 2131167459;
    public static int size_652 = 2131167460;
    public static int size_653 = 2131167461;
    public static int size_654 = 2131167462;
    public static int size_655 = 2131167463;
    public static int size_656 = 2131167464;
    public static int size_657 = 2131167465;
    public static int size_658 = 2131167466;
    public static int size_659 = 2131167467;
    public static int size_66 = 2131167468;
    public static int size_660 = 2131167469;
    public static int size_661 = 2131167470;
    public static int size_662 = 2131167471;
    public static int size_663 = 2131167472;
    public static int size_664 = 2131167473;
    public static int size_665 = 2131167474;
    public static int size_666 = 2131167475;
    public static int size_667 = 2131167476;
    public static int size_668 = 2131167477;
    public static int size_669 = 2131167478;
    public static int size_67 = 2131167479;
    public static int size_670 = 2131167480;
    public static int size_671 = 2131167481;
    public static int size_672 = 2131167482;
    public static int size_673 = 2131167483;
    public static int size_674 = 2131167484;
    public static int size_675 = 2131167485;
    public static int size_676 = 2131167486;
    public static int size_677 = 2131167487;
    public static int size_678 = 2131167488;
    public static int size_679 = 2131167489;
    public static int size_68 = 2131167490;
    public static int size_680 = 2131167491;
    public static int size_681 = 2131167492;
    public static int size_682 = 2131167493;
    public static int size_683 = 2131167494;
    public static int size_684 = 2131167495;
    public static int size_685 = 2131167496;
    public static int size_686 = 2131167497;
    public static int size_687 = 2131167498;
    public static int size_688 = 2131167499;
    public static int size_689 = 2131167500;
    public static int size_69 = 2131167501;
    public static int size_690 = 2131167502;
    public static int size_691 = 2131167503;
    public static int size_692 = 2131167504;
    public static int size_693 = 2131167505;
    public static int size_694 = 2131167506;
    public static int size_695 = 2131167507;
    public static int size_696 = 2131167508;
    public static int size_697 = 2131167509;
    public static int size_698 = 2131167510;
    public static int size_699 = 2131167511;
    public static int size_7 = 2131167512;
    public static int size_70 = 2131167513;
    public static int size_700 = 2131167514;
    public static int size_701 = 2131167515;
    public static int size_702 = 2131167516;
    public static int size_703 = 2131167517;
    public static int size_704 = 2131167518;
    public static int size_705 = 2131167519;
    public static int size_706 = 2131167520;
    public static int size_707 = 2131167521;
    public static int size_708 = 2131167522;
    public static int size_709 = 2131167523;
    public static int size_71 = 2131167524;
    public static int size_710 = 2131167525;
    public static int size_711 = 2131167526;
    public static int size_712 = 2131167527;
    public static int size_713 = 2131167528;
    public static int size_714 = 2131167529;
    public static int size_715 = 2131167530;
    public static int size_716 = 2131167531;
    public static int size_717 = 2131167532;
    public static int size_718 = 2131167533;
    public static int size_719 = 2131167534;
    public static int size_72 = 2131167535;
    public static int size_720 = 2131167536;
    public static int size_721 = 2131167537;
    public static int size_722 = 2131167538;
    public static int size_723 = 2131167539;
    public static int size_724 = 2131167540;
    public static int size_725 = 2131167541;
    public static int size_726 = 2131167542;
    public static int size_727 = 2131167543;
    public static int size_728 = 2131167544;
    public static int size_729 = 2131167545;
    public static int size_73 = 2131167546;
    public static int size_730 = 2131167547;
    public static int size_731 = 2131167548;
    public static int size_732 = 2131167549;
    public static int size_733 = 2131167550;
    public static int size_734 = 2131167551;
    public static int size_735 = 2131167552;
    public static int size_736 = 2131167553;
    public static int size_737 = 2131167554;
    public static int size_738 = 2131167555;
    public static int size_739 = 2131167556;
    public static int size_74 = 2131167557;
    public static int size_740 = 2131167558;
    public static int size_741 = 2131167559;
    public static int size_742 = 2131167560;
    public static int size_743 = 2131167561;
    public static int size_744 = 2131167562;
    public static int size_745 = 2131167563;
    public static int size_746 = 2131167564;
    public static int size_747 = 2131167565;
    public static int size_748 = 2131167566;
    public static int size_749 = 2131167567;
    public static int size_75 = 2131167568;
    public static int size_750 = 2131167569;
    public static int size_751 = 2131167570;
    public static int size_752 = 2131167571;
    public static int size_753 = 2131167572;
    public static int size_754 = 2131167573;
    public static int size_755 = 2131167574;
    public static int size_756 = 2131167575;
    public static int size_757 = 2131167576;
    public static int size_758 = 2131167577;
    public static int size_759 = 2131167578;
    public static int size_76 = 2131167579;
    public static int size_760 = 2131167580;
    public static int size_761 = 2131167581;
    public static int size_762 = 2131167582;
    public static int size_763 = 2131167583;
    public static int size_764 = 2131167584;
    public static int size_765 = 2131167585;
    public static int size_766 = 2131167586;
    public static int size_767 = 2131167587;
    public static int size_768 = 2131167588;
    public static int size_769 = 2131167589;
    public static int size_77 = 2131167590;
    public static int size_770 = 2131167591;
    public static int size_771 = 2131167592;
    public static int size_772 = 2131167593;
    public static int size_773 = 2131167594;
    public static int size_774 = 2131167595;
    public static int size_775 = 2131167596;
    public static int size_776 = 2131167597;
    public static int size_777 = 2131167598;
    public static int size_778 = 2131167599;
    public static int size_779 = 2131167600;
    public static int size_78 = 2131167601;
    public static int size_780 = 2131167602;
    public static int size_781 = 2131167603;
    public static int size_782 = 2131167604;
    public static int size_783 = 2131167605;
    public static int size_784 = 2131167606;
    public static int size_785 = 2131167607;
    public static int size_786 = 2131167608;
    public static int size_787 = 2131167609;
    public static int size_788 = 2131167610;
    public static int size_789 = 2131167611;
    public static int size_79 = 2131167612;
    public static int size_790 = 2131167613;
    public static int size_791 = 2131167614;
    public static int size_792 = 2131167615;
    public static int size_793 = 2131167616;
    public static int size_794 = 2131167617;
    public static int size_795 = 2131167618;
    public static int size_796 = 2131167619;
    public static int size_797 = 2131167620;
    public static int size_798 = 2131167621;
    public static int size_799 = 2131167622;
    public static int size_8 = 2131167623;
    public static int size_80 = 2131167624;
    public static int size_800 = 2131167625;
    public static int size_801 = 2131167626;
    public static int size_802 = 2131167627;
    public static int size_803 = 2131167628;
    public static int size_804 = 2131167629;
    public static int size_805 = 2131167630;
    public static int size_806 = 2131167631;
    public static int size_807 = 2131167632;
    public static int size_808 = 2131167633;
    public static int size_809 = 2131167634;
    public static int size_81 = 2131167635;
    public static int size_810 = 2131167636;
    public static int size_811 = 2131167637;
    public static int size_812 = 2131167638;
    public static int size_813 = 2131167639;
    public static int size_814 = 2131167640;
    public static int size_815 = 2131167641;
    public static int size_816 = 2131167642;
    public static int size_817 = 2131167643;
    public static int size_818 = 2131167644;
    public static int size_819 = 2131167645;
    public static int size_82 = 2131167646;
    public static int size_820 = 2131167647;
    public static int size_821 = 2131167648;
    public static int size_822 = 2131167649;
    public static int size_823 = 2131167650;
    public static int size_824 = 2131167651;
    public static int size_825 = 2131167652;
    public static int size_826 = 2131167653;
    public static int size_827 = 2131167654;
    public static int size_828 = 2131167655;
    public static int size_829 = 2131167656;
    public static int size_83 = 2131167657;
    public static int size_830 = 2131167658;
    public static int size_831 = 2131167659;
    public static int size_832 = 2131167660;
    public static int size_833 = 2131167661;
    public static int size_834 = 2131167662;
    public static int size_835 = 2131167663;
    public static int size_836 = 2131167664;
    public static int size_837 = 2131167665;
    public static int size_838 = 2131167666;
    public static int size_839 = 2131167667;
    public static int size_84 = 2131167668;
    public static int size_840 = 2131167669;
    public static int size_841 = 2131167670;
    public static int size_842 = 2131167671;
    public static int size_843 = 2131167672;
    public static int size_844 = 2131167673;
    public static int size_845 = 2131167674;
    public static int size_846 = 2131167675;
    public static int size_847 = 2131167676;
    public static int size_848 = 2131167677;
    public static int size_849 = 2131167678;
    public static int size_85 = 2131167679;
    public static int size_850 = 2131167680;
    public static int size_851 = 2131167681;
    public static int size_852 = 2131167682;
    public static int size_853 = 2131167683;
    public static int size_854 = 2131167684;
    public static int size_855 = 2131167685;
    public static int size_856 = 2131167686;
    public static int size_857 = 2131167687;
    public static int size_858 = 2131167688;
    public static int size_859 = 2131167689;
    public static int size_86 = 2131167690;
    public static int size_860 = 2131167691;
    public static int size_861 = 2131167692;
    public static int size_862 = 2131167693;
    public static int size_863 = 2131167694;
    public static int size_864 = 2131167695;
    public static int size_865 = 2131167696;
    public static int size_866 = 2131167697;
    public static int size_867 = 2131167698;
    public static int size_868 = 2131167699;
    public static int size_869 = 2131167700;
    public static int size_87 = 2131167701;
    public static int size_870 = 2131167702;
    public static int size_871 = 2131167703;
    public static int size_872 = 2131167704;
    public static int size_873 = 2131167705;
    public static int size_874 = 2131167706;
    public static int size_875 = 2131167707;
    public static int size_876 = 2131167708;
    public static int size_877 = 2131167709;
    public static int size_878 = 2131167710;
    public static int size_879 = 2131167711;
    public static int size_88 = 2131167712;
    public static int size_880 = 2131167713;
    public static int size_881 = 2131167714;
    public static int size_882 = 2131167715;
    public static int size_883 = 2131167716;
    public static int size_884 = 2131167717;
    public static int size_885 = 2131167718;
    public static int size_886 = 2131167719;
    public static int size_887 = 2131167720;
    public static int size_888 = 2131167721;
    public static int size_889 = 2131167722;
    public static int size_89 = 2131167723;
    public static int size_890 = 2131167724;
    public static int size_891 = 2131167725;
    public static int size_892 = 2131167726;
    public static int size_893 = 2131167727;
    public static int size_894 = 2131167728;
    public static int size_895 = 2131167729;
    public static int size_896 = 2131167730;
    public static int size_897 = 2131167731;
    public static int size_898 = 2131167732;
    public static int size_899 = 2131167733;
    public static int size_9 = 2131167734;
    public static int size_90 = 2131167735;
    public static int size_900 = 2131167736;
    public static int size_901 = 2131167737;
    public static int size_902 = 2131167738;
    public static int size_903 = 2131167739;
    public static int size_904 = 2131167740;
    public static int size_905 = 2131167741;
    public static int size_906 = 2131167742;
    public static int size_907 = 2131167743;
    public static int size_908 = 2131167744;
    public static int size_909 = 2131167745;
    public static int size_91 = 2131167746;
    public static int size_910 = 2131167747;
    public static int size_911 = 2131167748;
    public static int size_912 = 2131167749;
    public static int size_913 = 2131167750;
    public static int size_914 = 2131167751;
    public static int size_915 = 2131167752;
    public static int size_916 = 2131167753;
    public static int size_917 = 2131167754;
    public static int size_918 = 2131167755;
    public static int size_919 = 2131167756;
    public static int size_92 = 2131167757;
    public static int size_920 = 2131167758;
    public static int size_921 = 2131167759;
    public static int size_922 = 2131167760;
    public static int size_923 = 2131167761;
    public static int size_924 = 2131167762;
    public static int size_925 = 2131167763;
    public static int size_926 = 2131167764;
    public static int size_927 = 2131167765;
    public static int size_928 = 2131167766;
    public static int size_929 = 2131167767;
    public static int size_93 = 2131167768;
    public static int size_930 = 2131167769;
    public static int size_931 = 2131167770;
    public static int size_932 = 2131167771;
    public static int size_933 = 2131167772;
    public static int size_934 = 2131167773;
    public static int size_935 = 2131167774;
    public static int size_936 = 2131167775;
    public static int size_937 = 2131167776;
    public static int size_938 = 2131167777;
    public static int size_939 = 2131167778;
    public static int size_94 = 2131167779;
    public static int size_940 = 2131167780;
    public static int size_941 = 2131167781;
    public static int size_942 = 2131167782;
    public static int size_943 = 2131167783;
    public static int size_944 = 2131167784;
    public static int size_945 = 2131167785;
    public static int size_946 = 2131167786;
    public static int size_947 = 2131167787;
    public static int size_948 = 2131167788;
    public static int size_949 = 2131167789;
    public static int size_95 = 2131167790;
    public static int size_950 = 2131167791;
    public static int size_951 = 2131167792;
    public static int size_952 = 2131167793;
    public static int size_953 = 2131167794;
    public static int size_954 = 2131167795;
    public static int size_955 = 2131167796;
    public static int size_956 = 2131167797;
    public static int size_957 = 2131167798;
    public static int size_958 = 2131167799;
    public static int size_959 = 2131167800;
    public static int size_96 = 2131167801;
    public static int size_960 = 2131167802;
    public static int size_961 = 2131167803;
    public static int size_962 = 2131167804;
    public static int size_963 = 2131167805;
    public static int size_964 = 2131167806;
    public static int size_965 = 2131167807;
    public static int size_966 = 2131167808;
    public static int size_967 = 2131167809;
    public static int size_968 = 2131167810;
    public static int size_969 = 2131167811;
    public static int size_97 = 2131167812;
    public static int size_970 = 2131167813;
    public static int size_971 = 2131167814;
    public static int size_972 = 2131167815;
    public static int size_973 = 2131167816;
    public static int size_974 = 2131167817;
    public static int size_975 = 2131167818;
    public static int size_976 = 2131167819;
    public static int size_977 = 2131167820;
    public static int size_978 = 2131167821;
    public static int size_979 = 2131167822;
    public static int size_98 = 2131167823;
    public static int size_980 = 2131167824;
    public static int size_981 = 2131167825;
    public static int size_982 = 2131167826;
    public static int size_983 = 2131167827;
    public static int size_984 = 2131167828;
    public static int size_985 = 2131167829;
    public static int size_986 = 2131167830;
    public static int size_987 = 2131167831;
    public static int size_988 = 2131167832;
    public static int size_989 = 2131167833;
    public static int size_99 = 2131167834;
    public static int size_990 = 2131167835;
    public static int size_991 = 2131167836;
    public static int size_992 = 2131167837;
    public static int size_993 = 2131167838;
    public static int size_994 = 2131167839;
    public static int size_995 = 2131167840;
    public static int size_996 = 2131167841;
    public static int size_997 = 2131167842;
    public static int size_998 = 2131167843;
    public static int size_999 = 2131167844;
    /**
     * text_size_ follows the same text order: text_size_1, text_size_10, text_size_100,
     * text_size_11, text_size_12, text_size_120 hold 2131167847 to 2131167852.
     */
    public static int text_size_1 = 2131167847;
    public static int text_size_10 = 2131167848;
    public static int text_size_100 = 2131167849;
    public static int text_size_11 = 2131167850;
    public static int text_size_12 = 2131167851;
    public static int text_size_120 = 2131167852;
    public static int text_size_13 = 2131167853;
    public static int text_size_14 = 2131167854;
    public static int text_size_15 = 2131167855;
    public static int text_size_16 = 2131167856;
    public static int text_size_17 = 2131167857;
    public static int text_size_18 = 2131167858;
    public static int text_size_19 = 2131167859;
    public static int text_size_2 = 2131167860;
    public static int text_size_20 = 2131167861;
    public static int text_size_21 = 2131167862;
    public static int text_size_22 = 2131167863;
    public static int text_size_23 = 2131167864;
    public static int text_size_24 = 2131167865;
    public static int text_size_25 = 2131167866;
    public static int text_size_26 = 2131167867;
    public static int text_size_27 = 2131167868;
    public static int text_size_28 = 2131167869;
    public static int text_size_29 = 2131167870;
    public static int text_size_3 = 2131167871;
    public static int text_size_30 = 2131167872;
    public static int text_size_31 = 2131167873;
    public static int text_size_32 = 2131167874;
    public static int text_size_33 = 2131167875;
    public static int text_size_34 = 2131167876;
    public static int text_size_35 = 2131167877;
    public static int text_size_36 = 2131167878;
    public static int text_size_37 = 2131167879;
    public static int text_size_38 = 2131167880;
    public static int text_size_39 = 2131167881;
    public static int text_size_4 = 2131167882;
    public static int text_size_40 = 2131167883;
    public static int text_size_41 = 2131167884;
    public static int text_size_42 = 2131167885;
    public static int text_size_43 = 2131167886;
    public static int text_size_44 = 2131167887;
    public static int text_size_45 = 2131167888;
    public static int text_size_46 = 2131167889;
    public static int text_size_47 = 2131167890;
    public static int text_size_48 = 2131167891;
    public static int text_size_49 = 2131167892;
    public static int text_size_5 = 2131167893;
    public static int text_size_50 = 2131167894;
    public static int text_size_6 = 2131167895;
    public static int text_size_7 = 2131167896;
    public static int text_size_8 = 2131167897;
    public static int text_size_9 = 2131167898;
    public static int txt_large = 2131167911;
}

/**
 * Drawable resource IDs, numbered in the text order of their names.
 */
public static final class drawable {
    public static int ad_rating_bar_full = 2131230881;
    public static int ad_ratingbar_full_empty = 2131230882;
    public static int ad_ratingbar_full_filled = 2131230883;
    public static int arrow = 2131231017;
    public static int bg_arrow = 2131231021;
    public static int bg_avatar_select = 2131231022;
    public static int bg_bottom_navigation = 2131231023;
    public static int bg_green_circle = 2131231037;
    public static int bg_green_rectangle = 2131231038;
    public static int bg_navi = 2131231055;
    public static int bg_selected_nav = 2131231070;
    public static int bg_spin = 2131231071;
    public static int dot_normal = 2131231116;
    public static int dot_select = 2131231117;
    public static int ic_background_bottom_sheet = 2131231126;
    public static int ic_cricle = 2131231145;
    public static int ic_dot_selected_preview = 2131231149;
    public static int ic_dot_unselect_preview = 2131231150;
    public static int ic_event_select = 2131231156;
    public static int ic_events_unselect = 2131231157;
    public static int ic_home_select = 2131231163;
    public static int ic_home_unselect = 2131231164;
    public static int ic_profile_select = 2131231185;
    public static int ic_profile_unselect = 2131231186;
    public static int ic_shop_select = 2131231198;
    public static int ic_shop_unselect = 2131231199;
    public static int ic_star_gray = 2131231202;
    public static int ic_star_yellow = 2131231203;
    /**
     * item_1 to item_8 are consecutive, 2131231221 to 2131231228, only because no other name sorts
     * between them. Adding a name such as item_10 would shift item_2 and later ones.
     */
    public static int item_1 = 2131231221;
    public static int item_2 = 2131231222;
    public static int item_3 = 2131231223;
    public static int item_4 = 2131231224;
    public static int item_5 = 2131231225;
    public static int item_6 = 2131231226;
    public static int item_7 = 2131231227;
    public static int item_8 = 2131231228;
    public static int item_events = 2131231229;
    public static int item_home = 2131231230;
    public static int item_profile = 2131231231;
    public static int item_shop = 2131231232;
    public static int shape_indicator = 2131231464;
    public static int shape_tab_bar_bg = 2131231465;

    /**
     * spinner_10 and spinner_11 (2131231471, 2131231472) sit between spinner_1 and spinner_2.
     * Stepping through IDs from spinner_0 visits 0, 1, 10, 11, 2 and onward, not frame order, so
     * list the fields explicitly when the sequence matters.
     */
    public static int spinner = 2131231468;
    public static int spinner_0 = 2131231469;
    public static int spinner_1 = 2131231470;
    public static int spinner_10 = 2131231471;
    public static int spinner_11 = 2131231472;
    public static int spinner_2 = 2131231473;
    public static int spinner_3 = 2131231474;
    public static int spinner_4 = 2131231475;
    public static int spinner_5 = 2131231476;
    public static int spinner_6 = 2131231477;
    public static int spinner_7 = 2131231478;
    public static int spinner_8 = 2131231479;
    public static int spinner_9 = 2131231480;
}

/**
 * Font resource IDs, one per nunito weight. Pass the field to the resources' font lookup; it is an
 * ID, not a weight or a path.
 */
public static final class font {
    public static int nunito_bold = 2131296259;
    public static int nunito_extrabold = 2131296260;
    public static int nunito_medium = 2131296261;
    public static int nunito_regular = 2131296262;
    public static int nunito_semibold = 2131296263;
}

/**
 * View IDs matched against getId or passed to findViewById. Like every field in these classes,
 * they are not final, so they are not compile-time constants. They can't be switch case labels,
 * and each use reads the current field value, so compare with if/else instead.
 */
public static final class id {
    public static int action_banking = 2131361843;
    public static int action_crypto = 2131361853;
    public static int action_home = 2131361855;
    public static int action_stocks = 2131361863;
    public static int background = 2131361955;
    public static int backgroundTab = 2131361956;
    public static int dot_indicator = 2131362058;
    public static int img_View = 2131362182;
    public static int imvAvatar = 2131362184;
    public static int imvBackground = 2131362186;
    public static int imvTabBar = 2131362189;
    public static int messageHub = 2131362433;
    public static int nav_item_icon = 2131362479;
    public static int nav_item_label = 2131362480;
    public static int progress = 2131362545;
    public static int rootView = 2131362570;
    public static int secondaryProgress = 2131362596;
    public static int spinView = 2131362623;
    public static int spinnerImageView = 2131362625;
    public static int tabCategory = 2131362650;
    public static int tabCommunity = 2131362651;
    public static int tabCreation = 2131362652;
    public static int tabDiscover = 2131362653;
    public static int tv_title = 2131362709;
    public static int view_indicator = 2131362749;
    public static int view_indicator_wrapper = 2131362750;
    public static int view_tabs_wrapper = 2131362752;
}

/**
 * Integer resource IDs. integer_10 holds the ID 2131427340, not the number in its name; read the
 * value through the resources.
 */
public static final class integer {
    public static int integer_10 = 2131427340;
    public static int integer_15 = 2131427341;
    public static int integer_2 = 2131427342;
}

/**
 * Layout resource IDs to hand to an inflater or setContentView; each names one layout file.
 */
public static final class layout {
    public static int custom_avatar = 2131558449;
    public static int item_bottom_navigation_view = 2131558496;
    public static int layout_custom_indicator = 2131558503;
    public static int layout_tab_bar = 2131558505;
    public static int progress_hud = 2131558658;
    public static int spin_wheel = 2131558667;
    public static int view_custom_navigation_bar_item = 2131558671;
    public static int wave_bottom_navigation_view = 2131558672;
}

/**
 * Menu resource ID, passed to a menu inflater.
 */
public static final class menu {
    public static int menu_navigation_bar = 2131689474;
}

/**
 * Raw resource ID. The file is opened through the resources by this ID, not by a path on disk.
 */
public static final class raw {
    public static int music_background = 2131886088;
}

/**
 * String resource IDs. The text lives in the string resources and can differ per locale. An int
 * here is an ID, so pass it to getString or to an overload that takes a resource ID, not to one
 * expecting text.
 */
public static final class string {
    public static int buy_premium_fail = 2131951722;
    public static int buy_premium_success = 2131951723;
    public static int cancel = 2131951734;
    public static int days_ago = 2131951765;
    public static int dsv_ex_msg_adapter_wrong_recycler = 2131951770;
    public static int dsv_ex_msg_dont_set_lm = 2131951771;
    public static int events = 2131951791;
    public static int home = 2131951811;
    public static int hour_ago = 2131951812;
    public static int minutes_ago = 2131951889;
    public static int months_ago = 2131951891;
    public static int privacy_term_content = 2131951987;
    public static int profile = 2131951988;
    public static int share_app_content = 2131952007;
    public static int shop = 2131952008;
    public static int suggest_update_app = 2131952015;
    public static int suggest_update_app_message = 2131952016;
    public static int update = 2131952175;
    public static int years_ago = 2131952186;
    public static int you_have_successfully_purchase_item = 2131952188;
    public static int zero_times = 2131952191;
}

/**
 * Style and theme resource IDs. adRatingBar, 2132018362, comes after TransparentBackground because
 * uppercase names sort before lowercase ones.
 */
public static final class style {
    public static int BaseBottomSheetDialog = 2132017474;
    public static int BaseBottomSheetEditText = 2132017475;
    public static int BottomSheet = 2132017477;
    public static int BottomSheetDialogTheme = 2132017478;
    public static int DialogAnimation = 2132017482;
    public static int DialogStyle = 2132017483;
    public static int NotHideDialog = 2132017506;
    public static int RatingBar = 2132017553;
    public static int RoundedCornersDialog = 2132017554;
    public static int TransparentBackground = 2132017977;
    public static int adRatingBar = 2132018362;
}

/**
 * Each int[] lists the attribute IDs a view requests from obtainStyledAttributes. Each Name_attr
 * int is that attribute's position in the array, used with the TypedArray getters. The arrays run
 * in ascending ID order, and the indices follow that order, not the order the attributes appear in
 * XML.
 */
public static final class styleable {
    /**
     * 16842930 is a framework attribute ID, 0x010100B2 with package byte 0x01. It sorts below the
     * app's 0x7F IDs, so android_entries takes index 0.
     */
    public static int[] CustomTabBar = {16842930, 2130968699, 2130968707, 2130968936, 2130968937};
    public static int CustomTabBar_android_entries = 0;
    public static int CustomTabBar_backgroundIndicator = 1;
    public static int CustomTabBar_backgroundTab = 2;
    public static int CustomTabBar_colorTextSelect = 3;
    public static int CustomTabBar_colorTextUnSelect = 4;
    /**
     * An index is valid only for its own array. CustomTabIndicator_drawable_selected is 0, but
     * index 0 of CustomTabBar is android_entries.
     */
    public static int[] CustomTabIndicator = {2130969056, 2130969057};
    public static int CustomTabIndicator_drawable_selected = 0;
    public static int CustomTabIndicator_drawable_unselected = 1;
    /**
     * RoundFrameLayout, RoundLinearLayout, RoundRelativeLayout and RoundedCornersView all hold
     * 2130968979, R$attr.corner_radius, at index 0, so one XML attribute feeds all four.
     */
    public static int[] RoundFrameLayout = {2130968979};
    public static int RoundFrameLayout_corner_radius = 0;
    public static int[] RoundLinearLayout = {2130968979};
    public static int RoundLinearLayout_corner_radius = 0;
    public static int[] RoundRelativeLayout = {2130968979};
    public static int RoundRelativeLayout_corner_radius = 0;
    public static int[] RoundedCornersView = {2130968979, 2130968980, 2130968981};
    public static int RoundedCornersView_corner_radius = 0;
    public static int RoundedCornersView_corner_stroke_color = 1;
    public static int RoundedCornersView_corner_stroke_width = 2;
    /**
     * Order is by ID: text_gradient_end_color is index 1, ahead of text_gradient_start_color at 2.
     */
    public static int[] TextGradientStroke = {2130969880, 2130969881, 2130969882, 2130969883, 2130969884};
    public static int TextGradientStroke_text_gradient_color_text = 0;
    public static int TextGradientStroke_text_gradient_end_color = 1;
    public static int TextGradientStroke_text_gradient_start_color = 2;
    public static int TextGradientStroke_text_gradient_stroke_color = 3;
    public static int TextGradientStroke_text_gradient_stroke_width = 4;
    public static int[] TextStrokeView = {2130969758, 2130969759};
    public static int TextStrokeView_stroke_color = 0;
    public static int TextStrokeView_stroke_width = 1;
    /**
     * Order is by ID, not meaning: tv_gradient_end_color is index 0 and tv_gradient_start_color is
     * index 2. Reading through the named constants keeps this right.
     */
    public static int[] TextViewGradient = {2130969970, 2130969971, 2130969972, 2130969973};
    public static int TextViewGradient_tv_gradient_end_color = 0;
    public static int TextViewGradient_tv_gradient_shaw_dow_color = 1;
    public static int TextViewGradient_tv_gradient_start_color = 2;
    public static int TextViewGradient_tv_shaw_dow_y = 3;
    /**
     * The four android_shadow entries are framework IDs 16843105 to 16843108 and fill indices 0 to
     * 3. outlineColor and outlineSize follow at 4 and 5.
     */
    public static int[] TextViewOutline = {16843105, 16843106, 16843107, 16843108, 2130969565, 2130969566};
    public static int TextViewOutline_android_shadowColor = 0;
    public static int TextViewOutline_android_shadowDx = 1;
    public static int TextViewOutline_android_shadowDy = 2;
    public static int TextViewOutline_android_shadowRadius = 3;
    public static int TextViewOutline_outlineColor = 4;
    public static int TextViewOutline_outlineSize = 5;
    /**
     * Ten entries, indices 0 to 9. normalDotWidth and strokeHeight land at 8 and 9 because their
     * IDs, 2130969552 and 2130969756, are above the dot ones.
     */
    public static int[] VerticalDotIndicatorView = {2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
            2130969040, 2130969041, 2130969042, 2130969552, 2130969756};
    public static int VerticalDotIndicatorView_dotCount = 0;
    public static int VerticalDotIndicatorView_dotNormalColor = 1;
    public static int VerticalDotIndicatorView_dotNormalDrawable = 2;
    public static int VerticalDotIndicatorView_dotNormalHeight = 3;
    public static int VerticalDotIndicatorView_dotSelectColor = 4;
    public static int VerticalDotIndicatorView_dotSelectDrawable = 5;
    public static int VerticalDotIndicatorView_dotSelectHeight = 6;
    public static int VerticalDotIndicatorView_dotSpace = 7;
    public static int VerticalDotIndicatorView_normalDotWidth = 8;
    public static int VerticalDotIndicatorView_strokeHeight = 9;
}
}
