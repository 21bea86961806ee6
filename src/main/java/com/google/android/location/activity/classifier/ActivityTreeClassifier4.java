/*
 * Maps 43 float inputs to a class index with a fixed binary decision tree built from nested
 * conditional expressions. No fields or shared state are involved, so the result depends only on
 * the arguments and calls can come in any order or from any thread. Each node compares one input
 * against a float constant with `<=` and descends into the first branch when the test holds. Every
 * leaf is a literal from 0 to 5, so the method's result always falls in that range.
 */
package com.google.android.location.activity.classifier;

/**
 * Final and package-private with no fields or constructor of its own, so instances hold no state
 * and its whole behaviour lies in the classify override below. Callers reach it through the
 * ActivityClassifier type.
 */
final class ActivityTreeClassifier4 extends ActivityClassifier {

	/**
	 * The class comes from one pass down the tree and involves no arithmetic on the inputs. For
	 * example, with feature29 = 100, feature11 = 0.5, feature17 = 0.5, feature42 = 5 and feature6
	 * = 0, the path runs 100 > 81.31436, then 0.5 <= 0.698705, then 0.5 <= 0.854529, then 5 <=
	 * 8.362771 and 100 <= 105.48391, and finally 0 > -0.183481, which returns 3. Changing only
	 * feature29 to 110 fails the 105.48391 test, and feature1 = 0.4 then returns 1. Any NaN input
	 * fails every `<=` test on it. Negated tests such as the root `!(feature29 <= 81.31436F)`
	 * therefore send a NaN into their first branch.
	 */
	@Override
	protected final int classify(final float feature1,
	                             final float feature2,
	                             final float feature3,
	                             final float feature4,
	                             final float feature5,
	                             final float feature6,
	                             final float feature7,
	                             final float feature8,
	                             final float feature9,
	                             final float feature10,
	                             final float feature11,
	                             final float feature12,
	                             final float feature13,
	                             final float feature14,
	                             final float feature15,
	                             final float feature16,
	                             final float feature17,
	                             final float feature18,
	                             final float feature19,
	                             final float feature20,
	                             final float feature21,
	                             final float feature22,
	                             final float feature23,
	                             final float feature24,
	                             final float feature25,
	                             final float feature26,
	                             final float feature27,
	                             final float feature28,
	                             final float feature29,
	                             final float feature30,
	                             final float feature31,
	                             final float feature32,
	                             final float feature33,
	                             final float feature34,
	                             final float feature35,
	                             final float feature36,
	                             final float feature37,
	                             final float feature38,
	                             final float feature39,
	                             final float feature40,
	                             final float feature41,
	                             final float feature42,
	                             final float feature43) {
		// Generated decision tree; the result is the index of the predicted class.
		return !(feature29 <= 81.31436F)
				? feature11 <= 0.698705F
				? feature17 <= 0.854529F
				? feature42 <= 8.362771F
				? feature29 <= 105.48391F ? feature6 <= -0.183481F ? feature1 <= 0.61686F ? 2 : 5 : 3 : feature1 <= 0.511721F ? 1 : 3
				: feature43 <= 45.60609F
				? feature25 <= 0.066667F
				? feature15 <= 0.028754F
				? feature24 <= 0.027888F ? feature27 <= 0.018868F ? 5 : feature9 <= 0.469867F ? feature8 <= 0.649744F ? 3 : 5 : 3 : 5 : 5 : 0
				: feature38 <= -4.263595F
				? feature8 <= 0.347551F ? feature23 <= 0.036554F ? 2 : 3
				: feature29 <= 87.133804F ? feature35 <= 0.421569F ? 2 : 3
				: feature27 <= 0.047244F
				? feature16 <= 0.578818F ? feature17 <= 0.837574F ? 3 : feature13 <= 0.03125F ? 5 : 3 : feature16 <= 0.580488F ? 5 : 3
				: feature35 <= 0.481572F ? 3 : 5 : feature15 <= 0.026178F ? 3 : 2 : feature10 <= 0.571756F ? 2 : feature15 <= 0.015723F ? 5 : 3
				: feature13 <= 0.047368F ? 5 : 1
				: !(feature36 <= -0.208613F)
				? feature43 <= 0.006548F
				? feature18 <= 0.471521F
				? feature7 <= 0.98663F
				? feature35 <= 0.560197F
				? feature21 <= 0.11809F
				? feature30 <= 0.068527F
				? feature14 <= 0.021407F
				? feature28 <= 0.028269F
				? feature13 <= 0.042394F ? feature8 <= 0.838576F ? 2 : 4
				: feature7 <= -0.953634F ? 1
				: feature3 <= 0.009021F
				? feature26 <= 0.028754F ? 1
				: feature30 <= 0.034532F ? feature2 <= 0.000884F ? 4 : 1
				: feature22 <= 0.065672F ? feature26 <= 0.032609F ? 1 : feature22 <= 0.062696F ? 4 : 1 : 4 : 5 : 5
				: feature31 <= 0.02875F ? 4
				: feature8 <= 0.375091F
				? feature33 <= 0.141463F
				? feature13 <= 0.054878F ? 1
				: feature1 <= 0.440518F ? 4
				: feature12 <= 0.111111F
				? feature39 <= -0.004271F ? 1 : feature26 <= 0.030488F ? feature21 <= 0.093506F ? 4 : 1 : feature15 <= 0.012469F ? 1 : 4
				: feature26 <= 0.047809F ? 1 : 4 : 2
				: feature20 <= 0.022356F
				? feature11 <= 0.778881F
				? feature4 <= 0.002793F
				? feature2 <= 0.000676F ? 2 : feature27 <= 0.036667F ? feature34 <= 0.006128F ? 4 : feature13 <= 0.043636F ? 4 : 2 : 2
				: feature15 <= 0.017456F
				? feature42 <= 0.05963F ? feature33 <= 0.10049F ? 4 : feature9 <= 0.653238F ? 1 : 4 : feature21 <= 0.086514F ? 4 : 1
				: feature16 <= 0.417073F ? 1
				: feature22 <= 0.094737F
				? feature35 <= 0.529412F ? feature20 <= 0.021622F ? 4 : feature1 <= 0.28555F ? 4 : 1 : feature21 <= 0.0975F ? 4 : 1 : 1 : 2
				: feature10 <= 0.188217F
				? feature22 <= 0.048257F ? feature33 <= 0.015892F ? feature27 <= 0.02381F ? 1 : 4 : 4
				: feature42 <= 0.024022F ? feature4 <= 0.002187F ? 4 : feature13 <= 0.072917F ? feature7 <= 0.405826F ? 1 : 4 : 4
				: feature1 <= 0.650171F ? 4
				: feature1 <= 0.65539F ? feature16 <= 0.529557F ? 4 : 1
				: feature1 <= 0.796833F
				? feature34 <= 0.004421F
				? feature2 <= 0.005698F
				? feature18 <= 0.415455F ? feature43 <= 0.002589F ? 4 : feature27 <= 0.024324F ? 1 : 4
				: feature10 <= 0.142264F ? 1 : feature9 <= 0.31116F ? 4 : 5 : 4 : feature7 <= 0.772428F ? 4 : 1
				: feature1 <= 0.801926F ? 1 : feature12 <= 0.096154F ? 4 : 1
				: feature23 <= 0.024024F ? feature25 <= 0.060703F ? feature13 <= 0.065574F ? 4 : 1 : 1
				: feature9 <= 0.310895F ? feature5 <= 0.53905F ? 4 : feature7 <= -0.207505F ? 4 : 1
				: feature34 <= 0.000952F
				? feature6 <= 0.079596F ? feature2 <= 0.000774F ? 4 : feature2 <= 0.000843F ? feature1 <= 0.536629F ? 1 : 4 : 4
				: feature26 <= 0.05F
				? feature19 <= 0.091981F ? 2
				: feature12 <= 0.104738F ? feature34 <= 0.000857F ? feature22 <= 0.052925F ? 1 : feature7 <= 0.976602F ? 4 : 1 : 1 : 1
				: feature15 <= 0.017986F ? 2 : 4
				: feature5 <= 0.945812F
				? feature13 <= 0.047091F
				? feature22 <= 0.047264F ? 1
				: feature13 <= 0.046961F ? feature12 <= 0.109694F ? feature21 <= 0.072139F ? 2 : 4 : 1 : feature10 <= 0.241703F ? 1 : 0
				: feature37 <= -0.067605F
				? feature21 <= 0.105F
				? feature6 <= 0.925154F ? feature7 <= -0.458894F ? feature7 <= -0.780929F ? 4 : feature30 <= 0.066052F ? 1 : 4 : 4
				: feature21 <= 0.093506F ? 1 : 4 : 1
				: feature5 <= 0.915852F
				? feature28 <= 0.008043F ? 4
				: feature24 <= 0.014218F ? feature18 <= 0.225838F ? feature18 <= 0.212947F ? 4 : 5 : 4
				: feature19 <= 0.190279F
				? feature17 <= 0.367144F
				? feature17 <= 0.365269F
				? feature6 <= -0.955705F ? 1
				: feature14 <= 0.046875F ? feature12 <= 0.101604F ? 4 : feature36 <= -0.062541F ? feature34 <= 0.005133F ? 4 : 1 : 1 : 1 : 1
				: feature13 <= 0.05102F ? feature42 <= 0.080882F ? feature13 <= 0.050891F ? feature3 <= 0.009261F ? 4 : 1 : 1 : 1
				: feature29 <= 0.010718F ? 4 : feature31 <= 0.099658F ? 1 : feature6 <= -0.831432F ? feature5 <= 0.043712F ? 1 : 4 : 4
				: feature19 <= 0.192531F ? 1
				: feature36 <= -0.116254F ? feature1 <= 0.61966F ? 1 : 4
				: feature33 <= 0.053659F
				? feature8 <= 0.48775F ? feature13 <= 0.064838F ? 1 : 4
				: feature23 <= 0.029973F
				? feature16 <= 0.518337F
				? feature27 <= 0.027027F
				? feature16 <= 0.46683F ? feature35 <= 0.498778F ? 4 : 1 : feature16 <= 0.502463F ? 4 : feature15 <= 0.014085F ? 1 : 4 : 1 : 4
				: 4 : feature5 <= -0.72527F ? 5 : feature21 <= 0.083333F ? 1 : feature26 <= 0.04321F ? 4 : feature17 <= 0.543329F ? 1 : 4
				: feature30 <= 0.038535F ? 1 : 4 : feature7 <= -0.220665F ? 5 : feature39 <= 0.002961F ? 4 : feature12 <= 0.090226F ? 2 : 4
				: feature23 <= 0.026954F
				? feature38 <= -0.016824F
				? feature13 <= 0.044944F ? 1
				: feature24 <= 0.018315F ? feature23 <= 0.021277F ? 1 : 4
				: feature17 <= 0.495031F ? feature15 <= 0.01005F ? 4 : 1 : feature17 <= 0.540442F ? 4 : feature13 <= 0.058524F ? 1 : 4 : 4
				: feature34 <= 0.077026F
				? feature11 <= 0.015863F ? feature2 <= 0.006952F ? 0 : feature6 <= 0.849865F ? 4 : 1
				: feature6 <= 0.991027F
				? feature12 <= 0.054878F ? feature24 <= 0.025641F ? 4 : 0
				: feature7 <= -0.798708F ? 4
				: feature7 <= 0.893408F
				? feature3 <= 0.029777F
				? feature6 <= -0.986559F
				? feature6 <= -0.987294F
				? feature14 <= 0.033493F
				? feature14 <= 0.030075F ? feature14 <= 0.023747F ? feature15 <= 0.019455F ? 1 : 4 : 4
				: feature4 <= 0.010119F ? 5 : feature28 <= 0.012579F ? 4 : 1 : feature22 <= 0.068878F ? 4 : 1 : 0
				: feature41 <= 0.067623F
				? feature34 <= 0.004486F ? feature31 <= 0.104396F ? feature23 <= 0.042345F ? 4 : 5 : 1
				: feature22 <= 0.057692F
				? feature29 <= 0.011046F ? 1
				: feature7 <= 0.019381F
				? feature38 <= -0.030449F
				? feature27 <= 0.01995F ? 1
				: feature26 <= 0.043367F
				? feature3 <= 0.006727F ? 1
				: feature38 <= -0.031302F ? feature16 <= 0.454545F ? 1 : feature14 <= 0.022222F ? 1 : feature3 <= 0.015065F ? 4 : 1 : 1 : 4 : 4
				: feature9 <= 0.933305F ? 4 : feature12 <= 0.080332F ? 4 : 1
				: feature28 <= 0.004608F
				? feature16 <= 0.542787F
				? feature15 <= 0.021333F
				? feature28 <= 0.004587F ? feature40 <= 0.003827F ? 1 : feature5 <= 0.695892F ? 4 : feature13 <= 0.062696F ? 4 : 1 : 1 : 1 : 5
				: feature25 <= 0.07971F
				? feature40 <= 0.010082F ? feature8 <= 0.721102F ? feature21 <= 0.091603F ? 4 : 2 : 4
				: feature24 <= 0.032154F
				? feature6 <= 0.948723F
				? feature5 <= -0.33416F
				? feature6 <= -0.822063F ? feature15 <= 0.011561F ? 5 : feature7 <= -0.101091F ? 1 : feature13 <= 0.046798F ? 1 : 4
				: feature2 <= 0.004953F ? feature35 <= 0.49635F ? 5 : 4
				: feature22 <= 0.066845F
				? feature22 <= 0.066496F ? feature23 <= 0.032374F ? feature13 <= 0.063492F ? feature12 <= 0.079897F ? 4 : 1 : 4 : 4 : 1 : 4
				: feature37 <= -0.087052F ? feature7 <= -0.241735F ? feature15 <= 0.012048F ? 4 : 1 : 4
				: feature12 <= 0.06383F ? feature12 <= 0.062663F ? 4 : 1 : 4
				: feature6 <= 0.956672F ? feature7 <= -0.120281F ? 5 : 1 : feature7 <= 0.229646F ? 4 : 1 : feature13 <= 0.05296F ? 5 : 4
				: feature1 <= 0.273066F ? feature1 <= 0.104134F ? 4 : 1 : 4 : feature18 <= 0.37446F ? feature12 <= 0.092072F ? 4 : 1 : 1
				: feature24 <= 0.01462F ? 5 : feature1 <= 0.137085F ? 2 : feature24 <= 0.026471F ? 4 : 1
				: feature25 <= 0.039312F ? 1
				: feature14 <= 0.042254F
				? feature12 <= 0.104859F
				? feature2 <= 0.031652F
				? feature14 <= 0.028571F ? feature18 <= 0.268844F ? 4 : feature26 <= 0.033784F ? 4 : feature22 <= 0.056213F ? 4 : 1
				: feature7 <= 0.985943F ? feature41 <= 0.068257F ? feature12 <= 0.094763F ? 4 : feature14 <= 0.035616F ? 1 : 4 : 1 : 1 : 1 : 1
				: 1 : feature22 <= 0.050955F ? 1 : feature43 <= 0.002534F ? feature22 <= 0.063712F ? 0 : 4 : 4
				: feature2 <= 0.029228F
				? feature23 <= 0.048232F
				? feature25 <= 0.072948F
				? feature31 <= 0.21633F ? 1
				: feature21 <= 0.098404F
				? feature24 <= 0.016502F ? feature22 <= 0.068602F ? feature41 <= 0.050515F ? feature22 <= 0.057143F ? 4 : 1 : 4 : 5
				: feature22 <= 0.060367F ? feature27 <= 0.023438F ? 1 : 4 : 4 : feature39 <= 0.001286F ? feature36 <= -0.140267F ? 4 : 1 : 4 : 1
				: 0 : feature14 <= 0.031169F ? 0 : 4
				: feature29 <= 0.002452F ? 4
				: feature22 <= 0.064615F ? 1
				: feature39 <= -0.003114F ? 1
				: feature7 <= -0.877592F ? 1 : feature26 <= 0.023973F ? 1 : feature39 <= 0.003817F ? feature10 <= 0.012976F ? 1 : 4 : 1
				: feature18 <= 0.242545F ? feature8 <= 0.838787F ? 0 : 4 : feature20 <= 0.189946F ? 4 : 1
				: feature10 <= 0.431859F
				? feature33 <= 0.087224F
				? feature16 <= 0.587805F
				? feature8 <= 0.628266F
				? feature6 <= 0.077765F ? 4 : feature17 <= 0.542753F ? 4 : feature33 <= 0.002475F ? 1 : feature12 <= 0.103093F ? 4 : 1
				: feature22 <= 0.049875F ? 1 : feature1 <= 0.180008F ? 1 : 4 : feature28 <= 0.00639F ? 5 : 4 : feature6 <= -0.02211F ? 0 : 4
				: feature22 <= 0.059006F ? feature20 <= 0.1325F ? 1 : 4 : feature12 <= 0.106849F ? 4 : 1
				: feature7 <= 0.995971F
				? feature23 <= 0.024931F
				? feature35 <= 0.436275F ? 4
				: feature4 <= 0.001536F ? feature8 <= 0.699143F ? 1 : 4 : feature6 <= 0.829305F ? 1 : feature1 <= 0.543058F ? 4 : 1
				: feature40 <= 0.026663F
				? feature5 <= -0.955097F ? 1
				: feature7 <= 0.959121F
				? feature24 <= 0.019531F
				? feature16 <= 0.570048F
				? feature5 <= -0.679128F ? feature7 <= -0.268429F ? feature1 <= 0.603687F ? 1 : 4 : 4
				: feature12 <= 0.045333F ? 1 : feature6 <= -0.933342F ? feature8 <= 0.771745F ? 5 : 4 : 4 : feature6 <= -0.075109F ? 1 : 4
				: feature32 <= 1.194043F
				? feature10 <= 0.578849F ? feature28 <= 0.021858F ? feature16 <= 0.548148F ? 4 : feature10 <= 0.232927F ? 1 : 4 : 1
				: feature7 <= -0.398932F ? 1
				: feature9 <= 0.836615F ? 1
				: feature1 <= 0.02283F ? 1 : feature13 <= 0.069565F ? feature20 <= 0.055789F ? feature8 <= 0.938631F ? 4 : 1 : 4 : 1
				: feature16 <= 0.458333F ? 5 : 4 : feature13 <= 0.063584F ? feature28 <= 0.016736F ? 1 : 4 : 4 : feature21 <= 0.091168F ? 1 : 5
				: feature39 <= -0.009202F ? 5 : 4
				: feature43 <= 0.017061F
				? feature38 <= -0.046064F
				? feature7 <= 0.998863F
				? feature26 <= 0.034247F
				? feature27 <= 0.007273F ? 4
				: feature30 <= 0.298178F
				? feature12 <= 0.064F
				? feature27 <= 0.027132F
				? feature28 <= 0.021661F ? feature23 <= 0.026549F ? 1 : feature17 <= 0.687839F ? feature16 <= 0.476773F ? 4 : 1 : 4 : 4
				: feature1 <= 0.284045F ? 1 : 5
				: feature29 <= 0.131408F
				? feature1 <= 0.113402F ? feature37 <= -0.096764F ? 1 : 4
				: feature20 <= 0.033041F ? feature22 <= 0.067885F ? 4 : 1 : feature24 <= 0.012862F ? feature10 <= 0.264079F ? 4 : 1 : 1
				: feature1 <= 0.166301F ? 1 : 5
				: feature9 <= 0.938044F ? 4
				: feature24 <= 0.01487F ? 4
				: feature26 <= 0.029586F ? feature6 <= -0.212632F ? feature14 <= 0.017413F ? 1 : 4 : 1 : feature41 <= 0.072262F ? 4 : 1
				: feature18 <= 0.082666F ? feature6 <= 0.0447F ? 0 : 4
				: feature32 <= 0.592162F
				? feature43 <= 0.006627F ? feature43 <= 0.006594F ? 4 : 5
				: feature37 <= -0.134743F ? 1
				: feature35 <= 0.436275F ? 4
				: feature6 <= 0.778567F
				? feature11 <= 0.040883F ? feature22 <= 0.056604F ? 1 : 4
				: feature1 <= 0.199988F ? feature1 <= 0.068035F ? 1 : feature22 <= 0.045946F ? 1 : feature24 <= 0.014045F ? 1 : 4
				: feature42 <= 0.117154F ? 4
				: feature18 <= 0.441201F
				? feature21 <= 0.106061F
				? feature42 <= 0.180621F
				? feature15 <= 0.008333F ? 1
				: feature18 <= 0.149593F ? 4
				: feature6 <= -0.922972F ? feature2 <= 0.014432F ? 1 : 4
				: feature15 <= 0.008902F ? 4
				: feature4 <= 0.022622F
				? feature6 <= -0.213998F ? 1
				: feature2 <= 0.005564F ? 1
				: feature1 <= 0.608188F
				? feature31 <= 0.286269F ? feature28 <= 0.01227F ? feature3 <= 0.017382F ? feature7 <= 0.684734F ? 1 : 4 : 4 : 4 : 1 : 1
				: feature23 <= 0.046921F ? 1 : 4 : 4 : feature19 <= 0.028785F ? 4 : 1 : 1 : feature8 <= 0.679503F ? 1 : 4
				: feature19 <= 0.391483F
				? feature28 <= 0.003509F ? 1
				: feature38 <= -0.047036F
				? feature33 <= 0.233496F ? feature27 <= 0.016807F ? feature13 <= 0.054945F ? 4 : 5 : 4 : feature10 <= 0.914093F ? 0 : 1 : 1 : 0
				: feature8 <= 0.550827F ? 4 : 1
				: feature1 <= 0.004366F ? 0
				: feature23 <= 0.025445F ? feature13 <= 0.045226F ? 5 : 1
				: feature22 <= 0.047264F ? feature36 <= -0.171247F ? 1 : feature1 <= 0.224805F ? 5 : 4
				: feature15 <= 0.003788F ? feature24 <= 0.018018F ? 5 : feature35 <= 0.55122F ? feature1 <= 0.229132F ? 4 : 1 : 2
				: feature10 <= 0.951541F
				? feature23 <= 0.05814F
				? feature12 <= 0.051724F ? feature12 <= 0.048718F ? feature23 <= 0.039326F ? 1 : 4 : feature21 <= 0.0975F ? 5 : 0
				: feature13 <= 0.040678F ? feature6 <= -0.996579F ? 0 : feature12 <= 0.070028F ? 4 : feature18 <= 0.249451F ? 0 : 2
				: feature43 <= 0.008519F
				? feature12 <= 0.137755F
				? feature16 <= 0.426471F ? 1
				: feature5 <= 0.596551F
				? feature27 <= 0.03352F
				? feature25 <= 0.093264F
				? feature14 <= 0.025532F ? feature13 <= 0.061224F ? feature39 <= 0.000178F ? 1 : 4 : 1
				: feature13 <= 0.054878F ? feature27 <= 0.013636F ? 1 : feature41 <= 0.055282F ? feature27 <= 0.022951F ? 4 : 1 : 4 : 4 : 1
				: feature20 <= 0.043647F ? feature16 <= 0.534314F ? 4 : 1 : 0 : feature16 <= 0.52451F ? feature24 <= 0.027174F ? 1 : 4 : 0 : 1
				: feature28 <= 0.022321F ? feature3 <= 0.041189F ? 4 : feature22 <= 0.064433F ? 4 : 0 : 0 : 0 : 1
				: feature30 <= 0.042957F ? 4
				: feature4 <= 0.019083F ? feature22 <= 0.055556F ? 1 : 4
				: feature13 <= 0.071795F
				? feature5 <= 0.596992F
				? feature8 <= 0.974843F
				? feature14 <= 0.023256F ? feature15 <= 0.015244F ? 4 : 0
				: feature28 <= 0.011527F ? 0 : feature27 <= 0.029762F ? feature28 <= 0.011673F ? 4 : 0 : 4 : 4 : 4 : 4
				: feature37 <= -1.552014F
				? feature35 <= 0.570732F
				? feature19 <= 0.122395F
				? feature24 <= 0.061224F
				? feature35 <= 0.433168F
				? feature26 <= 0.049451F
				? feature36 <= -7.330791F ? 3
				: feature15 <= 0.010909F ? 0 : feature17 <= 0.651363F ? feature11 <= 0.119451F ? 5 : feature33 <= 0.062347F ? 2 : 5 : 2
				: feature21 <= 0.087179F ? feature40 <= 0.253337F ? 0 : feature2 <= 0.278813F ? 0 : 2 : feature1 <= 0.373035F ? 3 : 4
				: feature7 <= 0.728358F
				? feature15 <= 0.01F ? feature7 <= -0.343108F ? feature22 <= 0.062696F ? feature1 <= 0.317607F ? 4 : 2 : 1 : 0
				: feature21 <= 0.132992F
				? feature40 <= 0.218436F
				? feature35 <= 0.507389F ? feature23 <= 0.03856F ? feature22 <= 0.062992F ? 5 : 2 : feature5 <= 0.607097F ? 0 : 2 : 4
				: feature29 <= 25.416712F
				? feature8 <= 0.766654F
				? feature7 <= -0.733469F
				? feature34 <= 5.477148F
				? feature13 <= 0.075758F ? feature21 <= 0.055402F ? 0 : feature13 <= 0.043887F ? 0 : 2 : feature23 <= 0.054688F ? 1 : 0 : 3
				: feature38 <= -0.621489F
				? feature20 <= 0.037681F
				? feature41 <= 1.044528F ? feature18 <= 0.270045F ? feature12 <= 0.080729F ? 5 : 1 : 2
				: feature31 <= 2.76028F
				? feature26 <= 0.072776F ? feature3 <= 0.428678F ? feature6 <= 0.517721F ? 2 : 1 : 2 : feature30 <= 0.946653F ? 1 : 2
				: feature6 <= 0.683492F ? feature6 <= -0.956912F ? 5 : feature16 <= 0.543478F ? 2 : feature8 <= 0.721628F ? 2 : 5
				: feature40 <= 0.549547F ? 5 : 1 : feature24 <= 0.025559F ? 1 : 2 : feature15 <= 0.02008F ? feature15 <= 0.018634F ? 0 : 1 : 2
				: feature32 <= 3.172888F ? 2
				: feature35 <= 0.517241F ? feature43 <= 3.521742F ? feature21 <= 0.061497F ? 2 : 0 : feature2 <= 2.289943F ? 0 : 2
				: feature8 <= 0.812811F ? feature1 <= 0.39424F ? 4 : 0 : 1
				: feature23 <= 0.042857F ? feature19 <= 0.047179F ? 2 : feature25 <= 0.049096F ? 3 : feature24 <= 0.039894F ? 5 : 3 : 2
				: feature1 <= 0.779899F ? 1 : 2
				: feature5 <= 0.180982F
				? feature2 <= 5.418382F
				? feature14 <= 0.019499F ? 2
				: feature27 <= 0.045593F
				? feature30 <= 1.669112F ? feature7 <= 0.995052F ? 1 : feature10 <= 0.052528F ? 2 : 1 : feature2 <= 4.262047F ? 2 : 1 : 2
				: feature22 <= 0.055118F ? 3 : feature18 <= 0.030528F ? 1 : 2 : feature30 <= 0.751712F ? 1 : 2
				: feature15 <= 0.028249F ? 1 : feature35 <= 0.487745F ? 0 : feature9 <= 0.14516F ? 0 : feature16 <= 0.492611F ? 2 : 1
				: feature30 <= 0.911211F
				? feature28 <= 0.025271F
				? feature4 <= 1.334549F
				? feature31 <= 0.996013F ? feature19 <= 0.161798F ? 2 : 1
				: feature5 <= -0.983141F ? 0
				: feature7 <= 0.684153F
				? feature12 <= 0.055F ? feature27 <= 0.021807F ? feature1 <= 0.514518F ? 4 : 2 : 5 : feature14 <= 0.04878F ? 2 : 1 : 1
				: feature8 <= 0.905122F
				? feature29 <= 9.732354F
				? feature16 <= 0.559113F
				? feature43 <= 1.888753F ? feature30 <= 0.799692F ? 1 : 5 : feature40 <= 0.682153F ? 1 : feature11 <= 0.110306F ? 5 : 1
				: feature33 <= 0.047677F ? feature1 <= 0.219036F ? 2 : 1 : 0 : feature9 <= 0.519296F ? 2 : 5 : 0
				: feature1 <= 0.44788F ? feature1 <= 0.374695F ? 1 : 2 : feature28 <= 0.031546F ? 5 : 2
				: feature7 <= -0.505697F
				? feature28 <= 0.024691F
				? feature34 <= 21.50419F
				? feature7 <= -0.961278F ? feature15 <= 0.014164F ? 0 : 2
				: feature38 <= -0.639511F ? feature28 <= 0.021277F ? 2 : feature36 <= -4.260045F ? 2 : feature1 <= 0.420988F ? 2 : 5
				: feature12 <= 0.083799F ? feature38 <= -0.576129F ? 0 : 2 : 1 : feature17 <= 0.862113F ? 5 : 1
				: feature28 <= 0.03125F ? feature42 <= 6.601031F ? feature4 <= 1.812832F ? feature32 <= 4.294707F ? 5 : 2 : 5 : 2 : 2
				: feature1 <= 0.468429F
				? feature22 <= 0.036212F
				? feature24 <= 0.008746F ? 0
				: feature23 <= 0.034965F
				? feature38 <= -1.056257F
				? feature7 <= -0.23877F ? feature28 <= 0.012195F ? 0 : feature7 <= -0.376617F ? 2 : 5
				: feature22 <= 0.034783F
				? feature12 <= 0.072222F ? feature15 <= 0.006993F ? feature1 <= 0.350507F ? 5 : 3 : 5
				: feature16 <= 0.468137F ? feature7 <= 0.675506F ? 5 : 2 : feature24 <= 0.03F ? 5 : feature10 <= 0.37681F ? 5 : 3
				: feature34 <= 1.774868F ? 0 : feature3 <= 5.769868F ? 5 : 0
				: feature15 <= 0.003571F ? 0 : feature38 <= -1.050889F ? 4 : feature3 <= 0.401308F ? 1 : 5
				: feature15 <= 0.02F ? feature1 <= 0.329384F ? 3 : 2 : feature1 <= 0.279326F ? 1 : 5
				: feature32 <= 3.954068F
				? feature7 <= 0.712446F
				? feature6 <= 0.984796F
				? feature35 <= 0.426108F ? feature27 <= 0.036011F ? 5 : 0
				: feature28 <= 0.020921F
				? feature5 <= 0.959438F
				? feature2 <= 1.220316F
				? feature4 <= 1.95326F
				? feature21 <= 0.055882F ? feature6 <= 0.227122F ? 5 : 2 : feature21 <= 0.08209F ? feature29 <= 9.940512F ? 2 : 4 : 0
				: feature8 <= 0.829803F ? 1 : 3
				: feature23 <= 0.0317F ? feature27 <= 0.031169F ? feature8 <= 0.811399F ? 2 : feature27 <= 0.019512F ? 2 : 5 : 1 : 2
				: feature26 <= 0.038363F ? 5 : 0 : feature11 <= 0.091838F ? 2 : feature1 <= 0.224481F ? 2 : 5
				: feature5 <= 0.113344F ? feature12 <= 0.084184F ? 5 : 1 : 0
				: feature17 <= 0.448175F ? 2
				: feature13 <= 0.03681F ? feature27 <= 0.02459F ? 0 : feature14 <= 0.025281F ? 5 : 1
				: feature26 <= 0.039578F
				? feature6 <= 0.476563F ? feature38 <= -0.878064F ? 5 : 1 : feature16 <= 0.571429F ? feature30 <= 1.298853F ? 1 : 5 : 5 : 1
				: feature7 <= 0.301229F
				? feature11 <= 0.150244F
				? feature5 <= -0.841467F
				? feature38 <= -0.904614F ? feature38 <= -1.780512F ? feature24 <= 0.024324F ? 2 : 3 : feature16 <= 0.488943F ? 3 : 5 : 3
				: feature9 <= 0.299397F ? feature25 <= 0.043478F ? feature16 <= 0.461728F ? 5 : 2 : 5
				: feature7 <= -0.400321F ? feature14 <= 0.02584F ? 5 : 2
				: feature42 <= 6.020374F
				? feature41 <= 1.035882F ? feature21 <= 0.083573F ? feature35 <= 0.411765F ? 5 : 0 : 4
				: feature1 <= 0.234814F
				? feature14 <= 0.020619F ? 4
				: feature16 <= 0.542787F
				? feature13 <= 0.045326F ? 5 : feature7 <= 0.011362F ? feature27 <= 0.030986F ? feature8 <= 0.615511F ? 5 : 0 : 5 : 5 : 5
				: feature31 <= 5.747472F
				? feature29 <= 23.325476F
				? feature25 <= 0.0625F
				? feature34 <= 7.688812F ? feature15 <= 0.017731F ? feature8 <= 0.718406F ? 5 : 4 : 5
				: feature4 <= 2.65458F ? feature14 <= 0.027933F ? 0 : 5
				: feature25 <= 0.027322F ? 0 : feature26 <= 0.046832F ? feature26 <= 0.025397F ? 0 : 5 : 0 : 0
				: feature14 <= 0.027211F ? feature37 <= -2.959628F ? 5 : 3 : feature34 <= 8.80498F ? 3 : 5 : feature8 <= 0.730301F ? 5 : 0
				: feature35 <= 0.530414F ? feature41 <= 3.920729F ? feature37 <= -3.585774F ? feature32 <= 7.130371F ? 3 : 5 : 3 : 3 : 2
				: feature42 <= 4.746153F
				? feature7 <= -0.316168F
				? feature27 <= 0.012315F ? 0 : feature33 <= 0.029557F ? 3 : feature5 <= 0.656949F ? feature24 <= 0.025532F ? 2 : 1 : 5
				: feature8 <= 0.940312F
				? feature41 <= 2.760381F
				? feature4 <= 0.907445F ? feature22 <= 0.037406F ? 0 : feature35 <= 0.484108F ? 5 : feature22 <= 0.041056F ? 5 : 2
				: feature7 <= 0.22611F
				? feature39 <= -0.466584F ? 5
				: feature15 <= 0.019553F
				? feature36 <= -2.565803F
				? feature17 <= 0.796776F
				? feature13 <= 0.062147F
				? feature3 <= 8.213514F
				? feature38 <= -1.214335F
				? feature15 <= 0.010169F ? 2
				: feature41 <= 1.897494F ? 5 : feature23 <= 0.025496F ? 5 : feature7 <= -0.029121F ? 0 : feature1 <= 0.252447F ? 0 : 5
				: feature2 <= 7.790751F
				? feature37 <= -1.701958F
				? feature26 <= 0.037143F ? 0 : feature5 <= 0.985927F ? feature26 <= 0.038012F ? 5 : feature28 <= 0.009434F ? 5 : 0 : 5
				: feature8 <= 0.866122F ? feature15 <= 0.017606F ? 0 : 5 : 2 : feature1 <= 0.290807F ? 5 : 0
				: feature7 <= -0.074228F ? feature8 <= 0.73213F ? 5 : 0 : 5 : feature23 <= 0.037594F ? feature1 <= 0.262735F ? 2 : 5 : 0
				: feature14 <= 0.020356F ? 0 : feature10 <= 0.698099F ? 5 : 0 : feature14 <= 0.02168F ? 4 : 0
				: feature14 <= 0.03481F
				? feature5 <= 0.892325F ? feature12 <= 0.082915F ? feature2 <= 4.055308F ? 5 : feature22 <= 0.0563F ? 5 : 0 : 2
				: feature1 <= 0.203784F ? 0 : 4 : feature35 <= 0.476773F ? 0 : 3 : feature15 <= 0.022989F ? 5 : 4
				: feature12 <= 0.074205F ? 5 : 2 : feature7 <= -0.174847F ? 2 : feature21 <= 0.079019F ? 5 : 4
				: feature32 <= 6.387574F ? feature3 <= 2.204879F ? 5 : 2
				: feature5 <= -0.987656F ? 3
				: feature23 <= 0.035461F
				? feature34 <= 9.667293F ? feature16 <= 0.493917F ? 0 : 5
				: feature24 <= 0.012469F ? 0
				: feature30 <= 2.484756F ? feature1 <= 0.03403F ? 2 : 3
				: feature31 <= 8.609427F ? feature15 <= 0.010309F ? 0 : feature33 <= 0.006083F ? 2 : 5 : 0
				: feature21 <= 0.04798F ? 3 : feature21 <= 0.065527F ? 2 : 5
				: feature27 <= 0.034221F
				? feature22 <= 0.047761F
				? feature6 <= 0.807969F
				? feature19 <= 0.445697F
				? feature4 <= 2.084266F ? feature26 <= 0.02583F ? 5 : feature6 <= -0.221757F ? 5 : 0
				: feature24 <= 0.012862F ? 0 : feature37 <= -6.31046F ? 3 : feature21 <= 0.077994F ? feature1 <= 0.168716F ? 1 : 5 : 3
				: feature25 <= 0.018325F ? 4 : feature14 <= 0.04F ? feature15 <= 0.003145F ? feature1 <= 0.29392F ? 5 : 3 : 5 : 4
				: feature32 <= 5.449215F ? 2 : 5
				: feature3 <= 5.208039F
				? feature30 <= 3.009506F
				? feature30 <= 1.348452F ? feature33 <= 0.167482F ? 0 : 2
				: feature22 <= 0.064789F
				? feature17 <= 0.795515F
				? feature14 <= 0.017606F ? 5
				: feature7 <= 0.45345F ? 5
				: feature10 <= 0.398593F ? feature20 <= 0.033757F ? 1 : 2 : feature40 <= 0.695655F ? feature28 <= 0.00554F ? 5 : 1 : 2
				: feature6 <= 0.221046F ? 5 : feature13 <= 0.04534F ? 2 : 0 : feature25 <= 0.058282F ? 0 : feature1 <= 0.273166F ? 1 : 4
				: feature35 <= 0.518337F
				? feature22 <= 0.074176F ? feature27 <= 0.027523F ? feature5 <= 0.903543F ? feature24 <= 0.009646F ? 5 : 1 : 5 : 4 : 4 : 5
				: feature5 <= -0.714747F ? feature8 <= 0.828386F ? 3 : 5 : feature28 <= 0.02356F ? 2 : 5
				: feature4 <= 6.415737F ? feature8 <= 0.896724F ? 2 : 0 : 3
				: feature27 <= 0.022099F
				? feature31 <= 2.774942F
				? feature7 <= 0.887659F
				? feature35 <= 0.484029F ? feature22 <= 0.057534F ? feature23 <= 0.035176F ? feature6 <= 0.182947F ? 5 : 2 : 2 : 1
				: feature3 <= 0.770777F ? feature14 <= 0.02439F ? feature2 <= 0.652638F ? 5 : 2 : 5 : 2 : feature21 <= 0.047091F ? 5 : 0
				: feature7 <= 0.650627F
				? feature5 <= -0.988045F ? feature11 <= 0.163607F ? 0 : 2
				: feature38 <= -3.680305F ? feature33 <= 0.086207F ? feature1 <= 0.547896F ? 3 : 2 : 3
				: feature6 <= 0.130112F
				? feature28 <= 0.017241F
				? feature31 <= 5.483475F
				? feature21 <= 0.076923F ? feature42 <= 6.940356F ? 5 : feature1 <= 0.637373F ? 2 : 5 : feature33 <= 0.034772F ? 2 : 5
				: feature3 <= 1.15102F ? feature13 <= 0.029851F ? 0 : 3
				: feature5 <= -0.857702F ? feature11 <= 0.042906F ? 0 : feature33 <= 0.077017F ? 5 : 3 : 5
				: feature35 <= 0.536585F ? feature12 <= 0.084184F ? 5 : 2 : 2 : feature5 <= -0.61547F ? 3 : 2
				: feature7 <= 0.879743F ? feature1 <= 0.56739F ? 3 : 2 : 5
				: feature27 <= 0.03413F
				? feature4 <= 52.559376F
				? feature29 <= 5.940693F
				? feature24 <= 0.021563F ? feature14 <= 0.04244F ? feature10 <= 0.586239F ? 2 : 5 : 1
				: feature27 <= 0.032086F
				? feature17 <= 0.882052F ? feature19 <= 0.15825F ? 2 : feature16 <= 0.600985F ? 5 : 4 : feature1 <= 0.61969F ? 0 : 5
				: feature1 <= 0.603013F ? 1 : 2
				: feature37 <= -7.64192F ? feature30 <= 3.243336F ? 2 : feature28 <= 0.018265F ? 5 : 3
				: feature43 <= 5.048101F
				? feature28 <= 0.012887F ? feature12 <= 0.065527F ? feature11 <= 0.536118F ? 5 : 0 : feature24 <= 0.023055F ? 2 : 1
				: feature16 <= 0.419118F ? feature33 <= 0.051471F ? 5 : 3
				: feature43 <= 3.017945F ? feature27 <= 0.031915F ? feature14 <= 0.013158F ? 2 : 5 : 2
				: feature36 <= -3.945839F ? feature24 <= 0.019718F ? 2 : feature33 <= 0.004951F ? 2 : 5
				: feature11 <= 0.083026F ? 5
				: feature3 <= 2.925006F
				? feature37 <= -3.043108F ? 0
				: feature15 <= 0.013158F ? feature40 <= 0.605412F ? 5 : feature5 <= 0.013469F ? 5 : 0
				: feature4 <= 2.804585F ? feature28 <= 0.02973F ? 5 : feature14 <= 0.034615F ? 5 : 3 : feature20 <= 0.079469F ? 5 : 0
				: feature6 <= -0.510119F ? 5 : feature27 <= 0.027304F ? 0 : 5
				: feature41 <= 5.844768F
				? feature15 <= 0.012539F ? feature23 <= 0.023196F ? 2 : feature15 <= 0.010135F ? 2 : feature28 <= 0.02963F ? 5 : 2
				: feature27 <= 0.025189F
				? feature9 <= 0.295621F ? 2
				: feature30 <= 1.245317F ? feature1 <= 0.73766F ? 2 : 1
				: feature23 <= 0.042394F
				? feature13 <= 0.023438F ? 2
				: feature8 <= 0.559642F ? feature30 <= 2.32605F ? feature1 <= 0.50222F ? 3 : 2 : 5
				: feature10 <= 0.740826F
				? feature42 <= 7.86183F ? feature27 <= 0.025105F ? 5 : feature1 <= 0.542154F ? 3 : 5 : feature5 <= -0.880684F ? 3 : 5
				: feature20 <= 0.097791F ? 2 : 5 : feature13 <= 0.0475F ? 2 : 0
				: feature14 <= 0.015584F
				? feature22 <= 0.041667F ? feature20 <= 0.037943F ? 3 : feature5 <= 0.920797F ? 5 : feature16 <= 0.461353F ? 3 : 5 : 0
				: feature20 <= 0.121306F
				? feature42 <= 6.971781F
				? feature25 <= 0.050725F
				? feature39 <= 0.353852F
				? feature27 <= 0.025907F
				? feature14 <= 0.018809F ? feature1 <= 0.571202F ? 2 : 5 : feature22 <= 0.062696F ? 5 : feature1 <= 0.587054F ? 4 : 5
				: feature11 <= 0.10547F ? 5
				: feature20 <= 0.015264F ? feature17 <= 0.861673F ? 5 : feature1 <= 0.661412F ? 2 : 3
				: feature23 <= 0.033639F ? feature21 <= 0.030848F ? feature30 <= 2.28907F ? 5 : feature16 <= 0.529268F ? 3 : 5 : 5
				: feature40 <= 0.936793F ? feature20 <= 0.03235F ? 5 : 2 : 5
				: feature35 <= 0.521951F ? feature24 <= 0.030435F ? 5 : 2
				: feature26 <= 0.047273F
				? feature3 <= 1.611116F ? feature15 <= 0.028689F ? 5 : feature3 <= 1.30566F ? feature16 <= 0.53528F ? 5 : 2 : 2 : 5
				: feature1 <= 0.778445F ? 5 : 2
				: feature2 <= 1.765316F ? feature22 <= 0.055138F ? 5 : 1 : feature6 <= -0.994413F ? feature11 <= 0.04113F ? 5 : 1 : 5
				: feature5 <= 0.992509F
				? feature5 <= -0.921266F ? feature35 <= 0.498783F ? 3 : 5
				: feature34 <= 13.702275F ? feature16 <= 0.59854F ? feature1 <= 0.542803F ? feature1 <= 0.539698F ? 5 : 3 : 5 : 3 : 5
				: feature19 <= 0.232615F ? 3 : 5
				: feature4 <= 36.241486F
				? feature7 <= -0.303138F ? feature15 <= 0.013774F ? 5 : 3 : feature5 <= -0.934564F ? feature14 <= 0.033248F ? 5 : 3 : 5 : 3
				: feature7 <= -0.077973F ? feature33 <= 0.042579F ? 2 : 0 : 5 : feature5 <= -0.755269F ? feature31 <= 5.316695F ? 5 : 3 : 5
				: feature29 <= 12.042553F ? feature33 <= 0.090244F ? feature12 <= 0.070796F ? 2 : feature1 <= 0.577733F ? 1 : 2 : 5
				: feature15 <= 0.02449F
				? feature43 <= 8.492542F ? 5 : feature22 <= 0.036212F ? feature2 <= 2.169575F ? 3 : 2 : feature25 <= 0.050314F ? 3 : 2
				: feature36 <= -9.022778F ? 3 : 5
				: feature1 <= 0.340262F
				? feature29 <= 24.631075F
				? feature20 <= 0.516713F
				? feature32 <= 4.57147F
				? feature40 <= 0.480923F ? feature29 <= 6.628267F ? 1 : 0
				: feature16 <= 0.573201F ? feature35 <= 0.698529F ? feature7 <= 0.752852F ? 2 : feature13 <= 0.057895F ? 2 : 1 : 0
				: feature12 <= 0.081522F ? 0 : 4
				: feature34 <= 14.50601F
				? feature17 <= 0.506445F ? feature1 <= 0.106494F ? 1 : 5
				: feature41 <= 2.028768F
				? feature16 <= 0.584352F
				? feature31 <= 1.76875F ? feature1 <= 0.01264F ? 4 : 2
				: feature26 <= 0.009119F ? 1 : feature40 <= 0.293895F ? feature16 <= 0.542787F ? 4 : 0 : 0 : feature1 <= 0.082921F ? 2 : 4 : 2
				: feature27 <= 0.007634F ? 2 : 1 : feature28 <= 0.008772F ? feature2 <= 0.177346F ? 4 : 1 : 5
				: feature32 <= 6.382859F ? feature11 <= 0.083344F ? 3 : feature1 <= 0.032658F ? 1 : 2
				: feature18 <= 0.407529F ? feature26 <= 0.027638F ? 0 : 5
				: feature2 <= 1.037041F
				? feature15 <= 0.012953F ? feature2 <= 0.433187F ? 4 : 5 : feature25 <= 0.019753F ? feature16 <= 0.537897F ? 4 : 1 : 1
				: feature6 <= 0.444253F
				? feature1 <= 0.040841F
				? feature32 <= 11.774152F ? feature16 <= 0.552826F ? feature35 <= 0.62439F ? 4 : feature1 <= 0.000768F ? 4 : 1 : 5
				: feature31 <= 6.499827F ? feature7 <= -0.222544F ? 3 : 5 : feature8 <= 0.971938F ? 1 : 2
				: feature36 <= -6.123499F ? feature24 <= 0.026616F ? 5 : 3 : 3 : feature33 <= 0.186131F ? 1 : feature1 <= 0.028327F ? 1 : 2
				: feature27 <= 0.025641F
				? feature7 <= 0.506308F
				? feature31 <= 4.865763F
				? feature28 <= 0.014327F ? feature41 <= 2.643181F ? feature27 <= 0.017167F ? 2 : feature9 <= 0.861219F ? 5 : 2 : 5 : 2
				: feature24 <= 0.01444F ? 3 : feature28 <= 0.019553F ? 5 : 2 : feature5 <= -0.702797F ? 3 : feature6 <= 0.558465F ? 2 : 0
				: feature23 <= 0.041298F
				? feature42 <= 1.926576F ? 2
				: feature16 <= 0.402948F ? feature12 <= 0.058632F ? 2 : 5 : feature27 <= 0.027322F ? feature15 <= 0.014451F ? 5 : 2 : 5 : 2
				: feature1 <= 0.141458F
				? feature12 <= 0.097143F
				? feature43 <= 0.044129F
				? feature43 <= 0.016242F
				? feature5 <= -0.972626F ? feature22 <= 0.066092F ? 5 : 0
				: feature36 <= -0.211536F
				? feature21 <= 0.074286F ? feature7 <= -0.031568F ? 5 : 4
				: feature16 <= 0.46683F
				? feature23 <= 0.037634F ? feature27 <= 0.021186F ? feature12 <= 0.088328F ? 4 : 1 : 1 : feature23 <= 0.043243F ? 4 : 1
				: feature23 <= 0.026923F ? 1
				: feature37 <= -0.121546F ? feature21 <= 0.086111F ? 4 : feature19 <= 0.338878F ? 1 : 4
				: feature35 <= 0.443627F ? 1 : feature11 <= 0.008835F ? 1 : feature6 <= -0.99799F ? 1 : 4 : 1
				: feature17 <= 0.798995F
				? feature23 <= 0.033033F
				? feature3 <= 0.014799F ? feature27 <= 0.012788F ? 0 : feature41 <= 0.076613F ? 4 : 1
				: feature15 <= 0.008368F ? feature14 <= 0.014493F ? 4 : feature3 <= 0.046968F ? 1 : 4
				: feature41 <= 0.150349F
				? feature31 <= 0.914507F
				? feature11 <= 0.813754F
				? feature43 <= 0.022629F ? feature15 <= 0.018667F ? 1 : feature36 <= -0.269524F ? 4 : 1
				: feature7 <= -0.265703F ? feature15 <= 0.013115F ? 1 : 0
				: feature23 <= 0.029255F ? feature21 <= 0.095506F ? 4 : 1
				: feature1 <= 0.028042F ? 4 : feature26 <= 0.044248F ? 0 : feature6 <= -0.838856F ? 0 : 4 : feature7 <= -0.7432F ? 4 : 1 : 4 : 1
				: feature32 <= 0.425201F
				? feature20 <= 0.074118F
				? feature15 <= 0.019553F ? feature3 <= 0.042663F ? feature26 <= 0.068182F ? 4 : 1 : 1 : feature34 <= 0.030462F ? 0 : 4 : 2
				: feature7 <= -0.05701F
				? feature27 <= 0.008439F ? feature27 <= 0.004673F ? 4 : 1
				: feature33 <= 0.301956F
				? feature4 <= 0.017173F ? feature3 <= 0.018011F ? feature15 <= 0.024725F ? 0 : 1 : feature38 <= -0.053981F ? 1 : 4
				: feature21 <= 0.102041F
				? feature14 <= 0.034043F
				? feature13 <= 0.059432F
				? feature14 <= 0.03271F ? feature43 <= 0.025144F ? feature16 <= 0.465686F ? 4 : feature15 <= 0.021472F ? 0 : 4 : 0
				: feature8 <= 0.927123F ? 0 : 4 : feature16 <= 0.513447F ? 0 : 4 : feature20 <= 0.061041F ? 0 : feature12 <= 0.078591F ? 0 : 1
				: feature37 <= -0.164458F ? 0 : 4 : feature8 <= 0.958515F ? feature8 <= 0.956521F ? 1 : 4 : 0
				: feature3 <= 0.015507F
				? feature14 <= 0.042328F
				? feature1 <= 0.098425F ? feature13 <= 0.040956F ? 1 : feature24 <= 0.017986F ? feature24 <= 0.015625F ? 4 : 1 : 4
				: feature12 <= 0.067251F ? 4 : 1 : 0
				: feature27 <= 0.029605F
				? feature37 <= -0.187511F ? feature17 <= 0.567615F ? 1 : 4
				: feature16 <= 0.449631F ? feature1 <= 0.056358F ? 4 : 5
				: feature2 <= 0.151122F
				? feature42 <= 0.2665F
				? feature27 <= 0.028436F
				? feature7 <= -0.026839F ? 4
				: feature20 <= 0.021911F ? feature31 <= 0.498526F ? feature14 <= 0.025F ? 1 : feature1 <= 0.020472F ? 1 : 4 : 0
				: feature42 <= 0.256339F
				? feature40 <= 0.059154F
				? feature19 <= 0.323462F
				? feature32 <= 0.626964F ? 1
				: feature28 <= 0.017544F
				? feature12 <= 0.067449F ? 0
				: feature41 <= 0.111932F ? feature19 <= 0.208748F ? feature15 <= 0.020725F ? feature6 <= -0.675781F ? 4 : 0 : 4 : 0
				: feature1 <= 0.054197F ? 4 : 1 : feature8 <= 0.92882F ? 0 : 1 : 1 : 4 : 4 : 4 : 0 : feature13 <= 0.052795F ? 2 : 0
				: feature43 <= 0.017953F ? 1
				: feature12 <= 0.072222F
				? feature19 <= 0.069361F ? feature16 <= 0.489157F ? 5 : 4
				: feature20 <= 0.017255F ? 4 : feature37 <= -0.161754F ? feature1 <= 0.055682F ? 0 : 1 : 0
				: feature6 <= 0.751532F ? feature5 <= -0.07204F ? feature21 <= 0.089059F ? 4 : 0 : 0 : 4
				: feature4 <= 0.03373F ? feature5 <= 0.705721F ? 1 : feature1 <= 0.116147F ? 5 : 1 : feature1 <= 0.08913F ? 4 : 0
				: feature41 <= 0.374865F
				? feature23 <= 0.02509F
				? feature32 <= 1.218385F ? feature13 <= 0.022436F ? 4 : feature42 <= 0.247993F ? 0 : 1
				: feature22 <= 0.045576F ? feature31 <= 2.028113F ? feature5 <= -0.77384F ? 0 : 1 : 0
				: feature34 <= 4.748837F
				? feature18 <= 0.23235F ? 5
				: feature4 <= 0.02992F ? 4
				: feature24 <= 0.012579F ? feature29 <= 0.755321F ? 1 : feature10 <= 0.903566F ? 0 : 4
				: feature7 <= 0.33982F ? 0 : feature24 <= 0.017301F ? 0 : feature28 <= 0.011204F ? 0 : 1 : feature23 <= 0.024324F ? 4 : 1
				: feature7 <= 0.176303F
				? feature4 <= 0.05151F
				? feature6 <= 0.875671F
				? feature1 <= 0.040933F
				? feature33 <= 0.287805F
				? feature3 <= 0.016824F ? 4
				: feature27 <= 0.004149F ? feature21 <= 0.083951F ? 4 : 0
				: feature2 <= 0.045311F
				? feature36 <= -0.75436F ? 4
				: feature17 <= 0.559894F ? feature1 <= 0.024503F ? 4 : 5 : feature22 <= 0.070081F ? 0 : feature10 <= 0.723938F ? 0 : 4 : 0
				: feature13 <= 0.04717F ? feature27 <= 0.031915F ? 0 : 4 : 4
				: feature3 <= 0.034966F
				? feature40 <= 0.022822F ? feature39 <= -0.017207F ? 4 : 0
				: feature12 <= 0.037901F ? 0 : feature33 <= 0.047912F ? feature34 <= 0.108313F ? 1 : 4 : 1
				: feature41 <= 0.254829F
				? feature43 <= 0.046086F ? feature1 <= 0.067253F ? 1 : 4
				: feature7 <= 0.11366F
				? feature4 <= 0.024481F ? feature6 <= -0.98575F ? 0 : feature1 <= 0.065247F ? 4 : 1
				: feature6 <= -0.881379F ? feature7 <= -0.267744F ? 1 : 0 : 0 : 4 : feature23 <= 0.036364F ? 1 : 0
				: feature28 <= 0.012579F ? feature7 <= 0.011021F ? feature12 <= 0.058673F ? 2 : 4 : 0
				: feature12 <= 0.049628F ? 5 : feature34 <= 0.109758F ? 1 : feature14 <= 0.033457F ? 4 : feature14 <= 0.034783F ? 0 : 4
				: feature22 <= 0.043046F ? feature29 <= 1.018488F ? 1 : feature36 <= -3.414484F ? 1 : feature17 <= 0.547321F ? 4 : 0
				: feature10 <= 0.964741F
				? feature1 <= 0.054936F
				? feature4 <= 2.874626F
				? feature39 <= 0.118648F
				? feature34 <= 5.158945F
				? feature13 <= 0.070707F
				? feature33 <= 0.360976F
				? feature28 <= 0.027248F
				? feature7 <= 0.072287F
				? feature38 <= -0.219417F
				? feature19 <= 0.063309F ? feature8 <= 0.845912F ? 5 : 2 : feature40 <= 0.155201F ? 0 : feature1 <= 0.020826F ? 1 : 0
				: feature43 <= 0.077696F
				? feature23 <= 0.052239F ? feature13 <= 0.059347F ? 0 : feature13 <= 0.059783F ? 4 : feature6 <= 0.987187F ? 0 : 4
				: feature23 <= 0.054054F ? 4 : 0
				: feature21 <= 0.071795F
				? feature25 <= 0.049275F
				? feature10 <= 0.246413F ? feature12 <= 0.066327F ? 0 : 5
				: feature13 <= 0.057644F
				? feature26 <= 0.038062F ? feature24 <= 0.017804F ? feature24 <= 0.017621F ? feature32 <= 1.872079F ? 4 : 0 : 4 : 0
				: feature26 <= 0.038265F ? 4 : feature15 <= 0.013298F ? 0 : feature4 <= 0.108375F ? 0 : feature38 <= -0.109427F ? 4 : 0
				: feature1 <= 0.0216F ? 5 : 0 : 0
				: feature23 <= 0.035503F
				? feature38 <= -0.196368F ? feature5 <= 0.699177F ? feature1 <= 0.010529F ? 4 : 0 : 1
				: feature26 <= 0.051515F ? 0 : feature26 <= 0.05163F ? 2 : feature17 <= 0.343025F ? 1 : 0
				: feature1 <= 0.024849F
				? feature23 <= 0.048544F ? feature38 <= 0.023907F ? 0 : feature2 <= 0.484302F ? 0 : 5 : feature6 <= 0.569961F ? 0 : 5
				: feature27 <= 0.035354F
				? feature5 <= 0.831984F
				? feature6 <= -0.682521F ? feature12 <= 0.089337F ? feature2 <= 0.125836F ? feature12 <= 0.069767F ? 0 : 4 : 0 : 4 : 0
				: feature5 <= 0.868172F ? 5 : 0 : feature5 <= -0.354744F ? feature1 <= 0.042492F ? 4 : 2 : feature8 <= 0.952884F ? 0 : 4
				: feature25 <= 0.065789F
				? feature3 <= 0.053564F ? feature1 <= 0.02505F ? 0 : feature1 <= 0.044964F ? 5 : 4
				: feature13 <= 0.034301F ? feature21 <= 0.079801F ? 5 : 0
				: feature21 <= 0.093671F
				? feature28 <= 0.016807F ? 0
				: feature7 <= 0.078868F ? 4
				: feature21 <= 0.076517F ? feature1 <= 0.019076F ? 4 : 0 : feature27 <= 0.019324F ? feature26 <= 0.035088F ? 4 : 0 : 0
				: feature22 <= 0.055718F ? 4 : feature37 <= -0.389378F ? 4 : 0
				: feature18 <= 0.264955F ? 0 : feature5 <= 0.009677F ? feature12 <= 0.070225F ? 5 : 4 : 2
				: feature25 <= 0.028939F ? 4 : feature6 <= -0.975947F ? feature23 <= 0.0347F ? 5 : 0 : feature5 <= 0.992695F ? 0 : 5
				: feature11 <= 0.597228F ? 0 : 4 : feature15 <= 0.037356F ? feature21 <= 0.069705F ? 1 : feature29 <= 0.202854F ? 1 : 0 : 4
				: feature8 <= 0.971532F ? 0 : feature8 <= 0.983019F ? 1 : 2
				: feature43 <= 0.262577F ? feature1 <= 0.014537F ? 2 : 1
				: feature9 <= 0.975075F ? feature13 <= 0.060606F ? feature36 <= -3.495484F ? feature6 <= 0.058784F ? 4 : 0 : 0 : 4 : 4
				: feature28 <= 0.020661F ? feature7 <= 0.098998F ? feature22 <= 0.052239F ? 5 : 0 : 5
				: feature26 <= 0.042781F ? feature20 <= 0.049522F ? 4 : 1 : 0
				: feature34 <= 0.603255F
				? feature2 <= 0.618845F
				? feature32 <= 0.684416F ? feature17 <= 0.611794F ? feature1 <= 0.101733F ? 0 : 2 : 1
				: feature41 <= 0.249354F
				? feature12 <= 0.086053F
				? feature21 <= 0.061069F ? feature21 <= 0.058462F ? 1 : feature19 <= 0.181091F ? 0 : 5
				: feature34 <= 0.560338F
				? feature7 <= 0.14547F
				? feature30 <= 0.267603F
				? feature30 <= 0.267189F ? feature6 <= 0.853253F ? feature23 <= 0.037406F ? feature9 <= 0.538773F ? 1 : 0 : 0 : 1 : 2
				: feature40 <= 0.096505F ? 0 : feature8 <= 0.906741F ? 0 : 1 : 4
				: feature16 <= 0.457002F ? 2 : feature28 <= 0.016129F ? feature7 <= -0.84549F ? 0 : 1 : 0
				: feature28 <= 0.019337F ? feature32 <= 1.095581F ? feature1 <= 0.111843F ? 4 : 1 : feature7 <= -0.000167F ? 0 : 1 : 5
				: feature30 <= 0.378703F ? 1
				: feature7 <= -0.190209F ? feature37 <= -0.378538F ? 0 : feature12 <= 0.060209F ? 4 : 1 : feature8 <= 0.910187F ? 4 : 1
				: feature8 <= 0.434863F ? 0 : 1
				: feature43 <= 0.057658F ? feature2 <= 0.067606F ? feature7 <= -0.33327F ? 1 : feature1 <= 0.086847F ? 4 : 5 : 0
				: feature40 <= 0.150249F
				? feature1 <= 0.128959F
				? feature30 <= 0.55714F
				? feature14 <= 0.017544F ? feature1 <= 0.086946F ? 5 : 2
				: feature16 <= 0.436409F ? 2 : feature39 <= -0.023084F ? feature21 <= 0.091667F ? 1 : 0 : 0
				: feature4 <= 0.085244F ? feature26 <= 0.050139F ? feature4 <= 0.084884F ? 0 : 5 : 5
				: feature1 <= 0.119802F
				? feature31 <= 1.050978F ? feature7 <= -0.052F ? 0 : 5
				: feature17 <= 0.618617F
				? feature19 <= 0.263845F
				? feature33 <= 0.039604F ? feature37 <= -0.289839F ? feature4 <= 0.197832F ? 4 : feature15 <= 0.028646F ? 0 : 1 : 4
				: feature25 <= 0.069565F
				? feature40 <= 0.040927F ? feature25 <= 0.041209F ? 4 : feature7 <= 0.035571F ? 0 : feature15 <= 0.010791F ? 0 : 4 : 0
				: feature33 <= 0.133495F ? 0 : 4 : feature32 <= 2.427658F ? 1 : 0 : 0
				: feature28 <= 0.021108F ? feature10 <= 0.402223F ? 2 : 0 : 4
				: feature36 <= -2.379056F ? 5
				: feature26 <= 0.023077F ? 5
				: feature34 <= 0.836242F ? feature12 <= 0.070352F ? 4 : 0 : feature24 <= 0.014545F ? feature3 <= 0.106971F ? 0 : 4 : 0
				: feature36 <= -0.980876F ? feature5 <= 0.970133F ? 0 : 5 : 1 : feature13 <= 0.042904F ? 1 : feature5 <= 0.209641F ? 0 : 4
				: feature15 <= 0.02994F
				? feature25 <= 0.079082F
				? feature4 <= 0.040504F
				? feature41 <= 0.168183F
				? feature22 <= 0.045946F ? 1
				: feature43 <= 0.076748F ? feature38 <= -0.060136F ? feature24 <= 0.018277F ? 0 : 4 : feature4 <= 0.017805F ? 4 : 0 : 0
				: feature25 <= 0.051515F ? 1 : feature14 <= 0.024096F ? 0 : 4
				: feature37 <= -0.17732F
				? feature13 <= 0.067839F
				? feature34 <= 0.162245F
				? feature24 <= 0.026718F
				? feature37 <= -0.336587F ? 1
				: feature22 <= 0.054755F ? 1 : feature43 <= 0.057365F ? 4 : feature4 <= 0.134626F ? feature43 <= 0.071214F ? 0 : 1 : 0
				: feature8 <= 0.88876F ? feature38 <= -0.074647F ? feature17 <= 0.715997F ? 0 : 4 : 4 : 1
				: feature11 <= 0.912828F
				? feature6 <= -0.474276F
				? feature33 <= 0.00995F ? feature1 <= 0.043396F ? 4 : 5
				: feature16 <= 0.460591F
				? feature29 <= 1.180956F ? feature30 <= 0.536182F ? 0 : 1 : feature28 <= 0.021164F ? feature5 <= 0.137254F ? 4 : 0 : 5
				: feature24 <= 0.024316F
				? feature18 <= 0.533658F
				? feature21 <= 0.072581F ? 4
				: feature18 <= 0.497163F ? feature30 <= 1.5004F ? feature5 <= -0.325846F ? feature4 <= 0.42936F ? 0 : 5 : 0 : 4
				: feature8 <= 0.843416F ? 0 : 4 : feature11 <= 0.890447F ? 0 : 1
				: feature40 <= 0.017785F ? 0 : feature2 <= 0.250686F ? 4 : feature33 <= 0.094132F ? 0 : feature1 <= 0.051324F ? 5 : 4
				: feature6 <= 0.92419F
				? feature5 <= 0.821603F
				? feature26 <= 0.016779F ? feature4 <= 0.216434F ? feature27 <= 0.010453F ? 0 : 1 : 4
				: feature35 <= 0.605839F
				? feature7 <= 0.976707F
				? feature26 <= 0.027322F ? feature31 <= 0.731815F ? 1 : 0
				: feature26 <= 0.030405F
				? feature5 <= -0.812364F ? feature25 <= 0.04886F ? 4 : 0
				: feature38 <= -0.191197F ? 1 : feature41 <= 0.204264F ? 0 : feature43 <= 0.122513F ? 1 : feature3 <= 0.126227F ? 0 : 1
				: feature33 <= 0.003704F ? feature30 <= 0.39037F ? 1 : feature15 <= 0.008824F ? 4 : 0
				: feature16 <= 0.560386F
				? feature6 <= 0.73226F
				? feature36 <= -1.805789F
				? feature15 <= 0.009569F ? 5 : feature42 <= 1.322989F ? feature17 <= 0.600036F ? 0 : feature9 <= 0.877214F ? 1 : 0 : 4
				: feature28 <= 0.00277F
				? feature38 <= -0.25415F ? 4 : feature33 <= 0.279951F ? feature16 <= 0.533007F ? feature13 <= 0.05679F ? 0 : 4 : 1 : 1
				: feature34 <= 2.636754F
				? feature24 <= 0.014045F ? feature8 <= 0.980813F ? feature40 <= 0.079328F ? 1 : feature35 <= 0.495098F ? 1 : 0 : 4
				: feature4 <= 1.333727F
				? feature23 <= 0.027211F ? feature28 <= 0.016575F ? 0 : 1
				: feature28 <= 0.022642F
				? feature38 <= -0.050392F
				? feature25 <= 0.061995F
				? feature1 <= 0.117579F
				? feature1 <= 0.014228F ? feature39 <= 0.032382F ? feature23 <= 0.033803F ? 1 : feature23 <= 0.041935F ? 0 : 1 : 5
				: feature41 <= 0.255124F
				? feature24 <= 0.031142F
				? feature13 <= 0.045333F
				? feature15 <= 0.007353F ? feature12 <= 0.059459F ? 0 : 5 : feature5 <= 0.173651F ? 0 : feature8 <= 0.902167F ? 0 : 1
				: feature6 <= 0.197325F ? feature15 <= 0.017647F ? 0 : 4
				: feature7 <= 0.88157F
				? feature30 <= 0.33961F ? 4
				: feature2 <= 0.039687F ? feature14 <= 0.036827F ? 4 : 0 : feature6 <= 0.457501F ? feature13 <= 0.04878F ? 4 : 0 : 0 : 0
				: feature37 <= -0.227454F ? 0 : 1
				: feature37 <= -0.31493F
				? feature29 <= 0.626194F ? 1
				: feature33 <= 0.221271F ? feature36 <= -0.692654F ? feature21 <= 0.093506F ? 0 : feature1 <= 0.057881F ? 4 : 0 : 4 : 1 : 1
				: feature40 <= 0.080858F ? 0 : feature1 <= 0.138506F ? 1 : 0
				: feature11 <= 0.375781F ? feature18 <= 0.250189F ? 0 : 1
				: feature13 <= 0.064433F
				? feature12 <= 0.086634F ? feature3 <= 0.040439F ? feature39 <= 0.015155F ? 1 : 0 : 0 : feature24 <= 0.020356F ? 0 : 1 : 1
				: feature6 <= 0.024735F ? 4 : 0 : feature6 <= 0.573442F ? feature24 <= 0.023102F ? 4 : 0 : 4
				: feature37 <= -0.361608F ? 1 : feature12 <= 0.071809F ? 4 : 0 : 0
				: feature6 <= 0.744869F ? feature27 <= 0.026217F ? 5 : 1
				: feature24 <= 0.017857F ? 1
				: feature1 <= 0.09515F ? feature39 <= 0.031375F ? feature30 <= 1.078632F ? 0 : 4 : feature8 <= 0.78379F ? 4 : 0
				: feature16 <= 0.475369F ? 0 : 1
				: feature23 <= 0.048718F ? feature16 <= 0.629902F ? feature37 <= -0.236121F ? 0 : feature1 <= 0.014097F ? 0 : 4 : 4 : 4
				: feature11 <= 0.115478F ? feature1 <= 0.03403F ? 1 : 4
				: feature42 <= 0.589647F
				? feature37 <= -0.208034F
				? feature26 <= 0.048159F ? feature41 <= 0.1274F ? feature13 <= 0.05F ? 0 : 1 : 1 : feature12 <= 0.075377F ? 4 : 1 : 0
				: feature5 <= 0.061868F ? feature24 <= 0.026866F ? 0 : 1 : 1
				: feature6 <= 0.815327F ? feature43 <= 0.077619F ? 4 : feature41 <= 0.34371F ? 0 : feature1 <= 0.006652F ? 1 : 0
				: feature1 <= 0.00897F ? 4 : 5 : 0 : feature21 <= 0.072626F ? 2 : feature12 <= 0.066502F ? 0 : feature22 <= 0.065217F ? 1 : 4
				: feature1 <= 0.023543F ? 4 : feature30 <= 1.008431F ? 1 : feature6 <= 0.006303F ? 1 : 0
				: feature12 <= 0.069767F ? 4
				: feature31 <= 1.187123F
				? feature20 <= 0.009581F ? 0 : feature29 <= 1.660531F ? feature16 <= 0.459854F ? feature1 <= 0.097766F ? 0 : 1 : 1 : 0
				: feature14 <= 0.038889F ? 2 : 5
				: feature31 <= 0.085071F ? 4
				: feature14 <= 0.022472F
				? feature26 <= 0.047297F ? feature5 <= 0.028634F ? feature9 <= 0.89519F ? 4 : 0 : 0 : feature11 <= 0.525887F ? 2 : 1
				: feature21 <= 0.081461F
				? feature6 <= -0.758293F ? 4 : feature31 <= 0.479104F ? feature12 <= 0.07124F ? 4 : feature1 <= 0.001152F ? 4 : 0 : 0
				: feature6 <= 0.612026F ? 0 : feature15 <= 0.011905F ? 0 : 4
				: feature40 <= 0.045018F ? feature11 <= 0.642014F ? 4 : 5 : feature6 <= 0.031301F ? 0 : feature23 <= 0.05136F ? 1 : 0
				: feature15 <= 0.03003F ? 2
				: feature40 <= 0.052422F ? feature40 <= 0.014453F ? 0 : feature21 <= 0.097257F ? 4 : 1
				: feature10 <= 0.929364F ? feature33 <= 0.020101F ? 1 : feature39 <= 0.002137F ? 4 : feature15 <= 0.030457F ? 4 : 0
				: feature1 <= 0.036837F ? 5 : 1
				: feature34 <= 0.98477F
				? feature15 <= 0.037657F
				? feature26 <= 0.047222F
				? feature31 <= 0.995624F
				? feature27 <= 0.036145F
				? feature40 <= 0.065069F ? feature34 <= 0.442801F ? 1 : 0
				: feature38 <= -0.175804F ? feature23 <= 0.038363F ? 1 : feature20 <= 0.017721F ? 2 : feature15 <= 0.009615F ? 2 : 1
				: feature32 <= 1.300776F ? 1 : feature2 <= 0.139862F ? 0 : 2 : feature7 <= -0.963799F ? 1 : 0
				: feature5 <= 0.122098F
				? feature1 <= 0.035065F ? 0
				: feature17 <= 0.864709F
				? feature31 <= 1.372197F ? feature38 <= -0.171575F ? feature16 <= 0.544776F ? feature6 <= -0.838114F ? 0 : 1 : 0 : 0 : 2 : 2
				: feature1 <= 0.056716F ? 5 : feature2 <= 0.12495F ? 4 : feature7 <= 0.421177F ? feature19 <= 0.416152F ? 2 : 1 : 1
				: feature7 <= 0.684037F
				? feature18 <= 0.145406F ? feature9 <= 0.551682F ? 1 : 0
				: feature38 <= -0.218221F
				? feature33 <= 0.165854F ? feature23 <= 0.03003F ? 1 : feature2 <= 0.270186F ? feature14 <= 0.04F ? 2 : 1 : 2 : 1 : 0
				: feature31 <= 1.006935F ? 1 : feature6 <= 0.279678F ? 4 : feature15 <= 0.02193F ? 0 : 1 : feature16 <= 0.480296F ? 5 : 0
				: feature9 <= 0.980115F
				? feature10 <= 0.148999F ? feature40 <= 0.119875F ? 0 : feature6 <= 0.42573F ? feature26 <= 0.064767F ? 2 : 1 : 1
				: feature7 <= 0.146434F
				? feature21 <= 0.05168F ? feature36 <= -3.167502F ? 4 : feature27 <= 0.029326F ? feature13 <= 0.041558F ? 1 : 5 : 0
				: feature32 <= 2.264336F
				? feature37 <= -0.91742F ? 2
				: feature10 <= 0.915998F ? feature1 <= 0.067001F ? 4 : feature13 <= 0.053381F ? feature27 <= 0.020672F ? 1 : 0 : 1 : 2
				: feature41 <= 0.616758F
				? feature43 <= 4.656899F
				? feature9 <= 0.965572F
				? feature11 <= 0.817517F
				? feature5 <= 0.201073F
				? feature7 <= 0.035181F
				? feature21 <= 0.097765F
				? feature22 <= 0.043887F ? feature1 <= 0.096476F ? 1 : 0
				: feature32 <= 6.425862F ? feature33 <= 0.007317F ? feature9 <= 0.663653F ? 4 : 0 : 0 : feature28 <= 0.011029F ? 0 : 4
				: feature14 <= 0.035019F ? 1 : 0
				: feature23 <= 0.029333F ? 1 : feature13 <= 0.041812F ? 4 : feature14 <= 0.039394F ? feature26 <= 0.028011F ? 5 : 0 : 5
				: feature24 <= 0.031818F
				? feature29 <= 2.32173F ? feature1 <= 0.052812F ? 2 : 1
				: feature33 <= 0.195122F
				? feature2 <= 0.17718F ? feature12 <= 0.062344F ? 5 : 2
				: feature33 <= 0.088235F
				? feature7 <= 0.064573F
				? feature23 <= 0.040431F ? 0 : feature26 <= 0.05F ? feature40 <= 0.12339F ? feature14 <= 0.02139F ? 0 : 5 : 0 : 4 : 2 : 0
				: feature27 <= 0.020779F ? 0 : feature1 <= 0.033309F ? 4 : 2 : feature20 <= 0.071328F ? 2 : 0
				: feature14 <= 0.024615F ? 0 : feature17 <= 0.586774F ? 4 : feature24 <= 0.020566F ? 1 : 2
				: feature34 <= 3.483789F ? 2 : feature3 <= 0.088286F ? 2 : 0
				: feature14 <= 0.024631F ? feature1 <= 0.012465F ? 1 : 2 : feature1 <= 0.007572F ? 0 : 5
				: feature35 <= 0.386308F ? feature24 <= 0.019802F ? 4 : 5
				: feature34 <= 1.552561F ? feature31 <= 1.7357F ? 2 : 0
				: feature18 <= 0.885639F
				? feature43 <= 0.916409F ? feature40 <= 0.081125F ? 0 : feature15 <= 0.030928F ? 2 : 1
				: feature28 <= 0.021583F
				? feature23 <= 0.02349F ? feature13 <= 0.033333F ? 2 : 1
				: feature15 <= 0.019084F
				? feature31 <= 1.654118F ? feature38 <= -0.148791F ? feature26 <= 0.043636F ? 2 : 5 : 0
				: feature38 <= -0.618121F ? feature36 <= -2.504406F ? feature28 <= 0.016181F ? 0 : 5 : 1
				: feature5 <= 0.946277F
				? feature15 <= 0.005935F ? feature11 <= 0.48641F ? 0 : 5
				: feature14 <= 0.023499F ? feature41 <= 0.91589F ? feature1 <= 0.060844F ? feature28 <= 0.011461F ? 2 : 0 : 0 : 2 : 0
				: feature1 <= 0.040269F ? 1 : 0
				: feature8 <= 0.62738F ? 5
				: feature40 <= 0.250926F
				? feature27 <= 0.030717F ? feature24 <= 0.015F ? 1 : feature27 <= 0.018018F ? 2 : feature8 <= 0.697642F ? 2 : 0
				: feature1 <= 0.034259F ? 1 : 2 : feature7 <= -0.682088F ? 1 : 2 : feature4 <= 0.888393F ? 2 : feature1 <= 0.083F ? 1 : 0
				: feature12 <= 0.080402F ? 5 : 1
				: feature5 <= 0.872448F
				? feature6 <= 0.857473F
				? feature6 <= -0.088258F
				? feature18 <= 0.28822F ? feature1 <= 0.064519F ? 1 : 2
				: feature11 <= 0.84633F
				? feature31 <= 3.37142F
				? feature22 <= 0.053476F ? feature30 <= 0.900184F ? 0 : feature35 <= 0.562347F ? 5 : 2
				: feature23 <= 0.041056F
				? feature23 <= 0.039216F ? feature28 <= 0.020356F ? feature18 <= 0.474268F ? 1 : feature15 <= 0.017647F ? 0 : 1 : 4 : 2
				: feature30 <= 1.205611F ? 5 : 0 : feature13 <= 0.040892F ? 4 : 0 : feature28 <= 0.01083F ? 1 : 2
				: feature38 <= -0.65295F ? feature39 <= 0.052429F ? feature28 <= 0.020305F ? 1 : 2 : 4
				: feature34 <= 8.823874F
				? feature36 <= -0.959418F
				? feature14 <= 0.035135F
				? feature39 <= 0.23869F
				? feature31 <= 2.733746F
				? feature10 <= 0.30835F ? 1
				: feature40 <= 0.120367F ? feature22 <= 0.076142F ? feature40 <= 0.113876F ? 0 : 5 : 4
				: feature40 <= 0.125247F ? feature1 <= 0.099583F ? 1 : 2
				: feature12 <= 0.045326F ? feature1 <= 0.095844F ? feature1 <= 0.065957F ? 4 : 1 : 0
				: feature22 <= 0.04321F ? feature13 <= 0.038363F ? 0 : feature37 <= -0.500267F ? 1 : 0
				: feature20 <= 0.042009F ? feature38 <= -0.387403F ? 1 : feature5 <= -0.226221F ? 2 : 0
				: feature28 <= 0.003175F ? feature35 <= 0.659367F ? 1 : 0
				: feature36 <= -4.048367F ? 1
				: feature15 <= 0.013514F
				? feature40 <= 0.269596F ? feature12 <= 0.050633F ? 1 : feature31 <= 2.543758F ? 0 : 1 : feature33 <= 0.075243F ? 0 : 1 : 0
				: feature32 <= 3.819282F ? 2 : feature38 <= -0.400417F ? feature23 <= 0.037383F ? 0 : 1 : 1
				: feature11 <= 0.712779F ? 0 : feature25 <= 0.054755F ? 4 : 0
				: feature17 <= 0.467816F ? 4 : feature32 <= 2.41809F ? 0 : feature37 <= -0.157328F ? 1 : 0 : feature27 <= 0.026087F ? 1 : 5
				: feature23 <= 0.041975F ? feature1 <= 0.115497F ? feature21 <= 0.095116F ? 1 : 0 : 0 : 2
				: feature2 <= 0.657632F ? feature5 <= 0.072692F ? feature15 <= 0.01845F ? 2 : 1 : 4
				: feature7 <= 0.342049F ? feature26 <= 0.04534F ? 0 : 1 : 1
				: feature28 <= 0.005988F ? 4 : feature30 <= 1.07134F ? 0 : feature10 <= 0.823892F ? 5 : 1
				: feature33 <= 0.223039F
				? feature13 <= 0.045326F
				? feature7 <= -0.445847F ? 2
				: feature12 <= 0.055118F ? feature28 <= 0.012448F ? 4 : 1 : feature28 <= 0.00597F ? feature17 <= 0.924162F ? 5 : 1 : 4 : 1
				: feature26 <= 0.023316F ? 1 : 0
				: feature38 <= -0.148951F
				? feature20 <= 0.00529F ? feature4 <= 1.643799F ? 2 : 1
				: feature32 <= 2.326432F
				? feature23 <= 0.038348F ? 1
				: feature5 <= -0.886854F ? 4
				: feature16 <= 0.548148F ? feature25 <= 0.039683F ? 2 : feature20 <= 0.009853F ? feature17 <= 0.294816F ? 1 : 0 : 1 : 0
				: feature41 <= 0.391386F ? 0
				: feature28 <= 0.02952F
				? feature2 <= 0.378545F ? 0 : feature5 <= -0.418768F ? 2 : feature6 <= -0.185097F ? 4 : feature22 <= 0.083333F ? 1 : 4 : 3
				: feature21 <= 0.116343F
				? feature4 <= 0.031533F ? 4
				: feature21 <= 0.070707F ? feature22 <= 0.054945F ? 1 : feature8 <= 0.762772F ? 5 : 0
				: feature2 <= 0.024083F ? feature16 <= 0.541872F ? feature22 <= 0.063492F ? 1 : 4 : 0
				: feature36 <= -0.215192F
				? feature12 <= 0.117048F
				? feature1 <= 0.121518F
				? feature32 <= 4.5931F
				? feature3 <= 2.037453F
				? feature33 <= 0.009804F ? feature28 <= 0.007853F ? 0 : 1
				: feature3 <= 0.028908F ? feature43 <= 0.037289F ? 4 : 0
				: feature22 <= 0.044118F ? 1
				: feature27 <= 0.021368F
				? feature23 <= 0.024768F ? 1 : feature5 <= 0.699406F ? feature6 <= -0.134707F ? feature12 <= 0.099502F ? 1 : 0 : 0 : 1 : 0
				: feature25 <= 0.054645F ? 1 : 4 : feature12 <= 0.098039F ? 0 : 4 : feature11 <= 0.554274F ? 1 : 4
				: feature21 <= 0.111688F ? feature2 <= 0.071439F ? 4 : 1 : 0 : feature8 <= 0.415602F ? 4 : 1 : feature38 <= -0.078728F ? 1 : 4
				: feature30 <= 0.616167F
				? feature11 <= 0.008522F
				? feature20 <= 0.005414F
				? feature8 <= 0.24158F ? feature1 <= 0.559134F ? 1 : feature1 <= 0.626417F ? 4 : 0
				: feature20 <= 0.004711F
				? feature5 <= -0.828358F ? feature23 <= 0.062338F ? 0 : 4
				: feature25 <= 0.06367F ? feature5 <= 0.113372F ? feature11 <= 0.004206F ? 4 : 2 : 0
				: feature8 <= 0.563273F ? 0 : feature13 <= 0.064343F ? 0 : 2 : feature6 <= -0.384438F ? 4 : 0
				: feature8 <= 0.286842F ? 1
				: feature2 <= 0.157762F ? feature33 <= 0.041667F ? feature10 <= 0.084638F ? feature42 <= 0.26831F ? 4 : 1 : 0 : 0
				: feature41 <= 0.439072F ? feature7 <= 0.925193F ? 3 : feature17 <= 0.319484F ? 3 : 5 : 1
				: feature24 <= 0.030822F
				? feature26 <= 0.036184F
				? feature40 <= 0.029185F
				? feature16 <= 0.591687F
				? feature32 <= 1.107281F
				? feature23 <= 0.032258F
				? feature7 <= -0.973821F ? 0 : feature41 <= 0.069741F ? 4 : feature1 <= 0.158449F ? feature14 <= 0.025575F ? 1 : 4 : 1
				: feature41 <= 0.111548F
				? feature17 <= 0.741028F ? feature24 <= 0.023952F ? feature20 <= 0.150714F ? 4 : 1 : feature36 <= -0.214877F ? 0 : 4 : 0 : 1 : 0
				: 5
				: feature31 <= 0.566113F
				? feature30 <= 0.078117F ? feature23 <= 0.034602F ? feature30 <= 0.078075F ? 1 : 4 : 4
				: feature27 <= 0.031348F
				? feature12 <= 0.053763F
				? feature38 <= -0.076326F
				? feature20 <= 0.045904F ? feature31 <= 0.336911F ? 4 : 1
				: feature25 <= 0.018927F ? feature10 <= 0.528203F ? 4 : 1 : feature12 <= 0.053708F ? 1 : feature1 <= 0.259455F ? 1 : 0
				: feature3 <= 0.025634F ? feature13 <= 0.041885F ? 1 : 4 : 0
				: feature31 <= 0.512069F ? 1 : feature31 <= 0.514258F ? feature3 <= 0.036742F ? 0 : 1 : 1
				: feature35 <= 0.446078F ? 2 : feature24 <= 0.028662F ? feature16 <= 0.555012F ? 1 : 4 : feature19 <= 0.152811F ? 0 : 1
				: feature38 <= -0.209567F
				? feature7 <= 0.956334F
				? feature23 <= 0.033962F ? 1
				: feature40 <= 0.349682F
				? feature4 <= 0.26385F ? feature6 <= 0.967039F ? feature16 <= 0.525547F ? 1 : feature3 <= 0.304528F ? 1 : 2 : 2
				: feature6 <= -0.910583F ? feature8 <= 0.72258F ? 1 : 0 : 1 : feature14 <= 0.038567F ? 2 : 1
				: feature6 <= 0.156103F ? feature5 <= 0.24448F ? 1 : feature9 <= 0.494321F ? 5 : 1
				: feature24 <= 0.01548F ? 5
				: feature35 <= 0.529412F ? feature7 <= 0.956681F ? 5 : feature24 <= 0.016502F ? feature26 <= 0.027304F ? 1 : 5 : 1
				: feature29 <= 0.794653F ? 1 : 5
				: feature7 <= -0.910317F ? feature12 <= 0.077844F ? feature25 <= 0.040462F ? 5 : 0 : feature18 <= 0.286582F ? 3 : 1
				: feature16 <= 0.566502F
				? feature38 <= -0.119089F
				? feature36 <= -0.831795F ? feature4 <= 0.147884F ? feature7 <= 0.803969F ? 1 : 0 : 1
				: feature40 <= 0.050325F ? feature30 <= 0.403798F ? 0 : feature23 <= 0.03096F ? 1 : 4
				: feature27 <= 0.028986F ? 1 : feature28 <= 0.014388F ? feature12 <= 0.082111F ? 5 : 1 : 1
				: feature9 <= 0.869472F
				? feature13 <= 0.056657F ? feature6 <= -0.583494F ? feature15 <= 0.02551F ? 4 : 0 : feature29 <= 0.335307F ? 1 : 0 : 4
				: feature29 <= 0.501136F ? feature1 <= 0.152913F ? feature1 <= 0.146797F ? 1 : 0 : 1
				: feature10 <= 0.886438F ? 0 : feature16 <= 0.469287F ? 4 : 1 : feature33 <= 0.039024F ? feature15 <= 0.014354F ? 1 : 0 : 1
				: feature38 <= -0.169775F
				? feature6 <= -0.530692F
				? feature34 <= 0.404146F
				? feature27 <= 0.034392F
				? feature26 <= 0.046205F
				? feature30 <= 0.578368F ? feature31 <= 0.741722F ? 1 : feature5 <= -0.231346F ? 2 : 1 : feature8 <= 0.903681F ? 2 : 0
				: feature15 <= 0.01083F ? 1 : feature17 <= 0.302131F ? 1 : feature7 <= -0.571103F ? 1 : feature10 <= 0.135174F ? 1 : 2
				: feature5 <= -0.689663F ? 4
				: feature8 <= 0.849266F ? feature4 <= 0.515056F ? feature2 <= 0.025514F ? 1 : feature24 <= 0.029674F ? 2 : 1 : 1 : 1
				: feature38 <= -0.228403F ? feature15 <= 0.012626F ? 1 : feature1 <= 0.551601F ? 2 : 1 : 0
				: feature5 <= 0.641781F
				? feature12 <= 0.082262F
				? feature32 <= 1.027742F
				? feature40 <= 0.066917F ? feature7 <= -0.208071F ? 0 : 1
				: feature23 <= 0.046272F
				? feature28 <= 0.026706F
				? feature13 <= 0.036885F ? feature24 <= 0.025362F ? 1 : 4 : feature16 <= 0.438725F ? feature12 <= 0.064935F ? 2 : 1 : 1
				: feature1 <= 0.243348F ? 0 : 1
				: feature2 <= 0.02339F ? 0
				: feature30 <= 0.453303F
				? feature1 <= 0.201569F ? 4 : feature6 <= 0.822614F ? feature13 <= 0.060847F ? 1 : feature17 <= 0.588833F ? 1 : 2 : 2
				: feature1 <= 0.43359F ? 5 : 0
				: feature43 <= 0.446302F
				? feature12 <= 0.081921F
				? feature5 <= -0.922762F ? 2
				: feature3 <= 0.142385F
				? feature41 <= 0.438411F
				? feature9 <= 0.872534F
				? feature14 <= 0.02168F ? 1
				: feature21 <= 0.106017F
				? feature12 <= 0.049628F ? 1 : feature6 <= -0.223208F ? 2 : feature24 <= 0.018182F ? feature22 <= 0.05974F ? 0 : 1 : 0 : 1
				: feature14 <= 0.021186F ? 0 : 1 : 1
				: feature1 <= 0.517316F
				? feature43 <= 0.40634F ? feature27 <= 0.034483F ? feature40 <= 0.073094F ? 0 : 1 : feature23 <= 0.036827F ? 2 : 0 : 2
				: feature24 <= 0.022599F ? feature9 <= 0.502979F ? 2 : 1 : 2 : feature1 <= 0.365838F ? 4 : feature1 <= 0.566492F ? 2 : 1
				: feature4 <= 0.611325F
				? feature9 <= 0.405473F ? 1
				: feature3 <= 0.136958F ? 1 : feature16 <= 0.579572F ? feature20 <= 0.055171F ? 2 : feature19 <= 0.226113F ? 1 : 2 : 1
				: feature36 <= -1.137866F ? feature24 <= 0.017751F ? feature7 <= 0.963923F ? 1 : 5 : 1 : 5
				: feature40 <= 0.093497F ? feature9 <= 0.632057F ? 1 : feature28 <= 0.016621F ? feature42 <= 0.39521F ? 0 : 1 : 0
				: feature7 <= 0.034153F
				? feature26 <= 0.072254F
				? feature20 <= 0.026178F
				? feature6 <= -0.336389F ? 2
				: feature4 <= 7.042312F ? feature3 <= 1.636881F ? feature13 <= 0.04329F ? 2 : feature21 <= 0.075419F ? 2 : 1 : 2 : 2 : 1
				: feature8 <= 0.482759F ? 0 : 2
				: feature14 <= 0.025547F
				? feature14 <= 0.025445F ? feature1 <= 0.155824F ? 0 : feature35 <= 0.543902F ? 1 : feature1 <= 0.349053F ? 0 : 1 : 0 : 1
				: feature12 <= 0.051213F ? feature26 <= 0.042216F ? 1 : 0
				: feature32 <= 0.916913F
				? feature22 <= 0.036212F ? 4
				: feature1 <= 0.654017F
				? feature15 <= 0.029333F ? feature27 <= 0.035088F ? 1 : feature7 <= 0.450757F ? 1 : 2 : feature7 <= 0.067224F ? 1 : 2 : 2
				: feature27 <= 0.023018F ? feature13 <= 0.046584F ? 0 : 1
				: feature15 <= 0.012626F ? 1
				: feature13 <= 0.07438F ? feature5 <= 0.953084F ? feature24 <= 0.019284F ? feature12 <= 0.075269F ? 2 : 1 : 2 : 1 : 1
				: feature29 <= 0.2893F
				? feature41 <= 0.142045F
				? feature20 <= 0.028013F
				? feature12 <= 0.092219F
				? feature43 <= 0.025583F
				? feature35 <= 0.55774F
				? feature31 <= 0.13006F ? 0
				: feature7 <= -0.987208F ? 0
				: feature26 <= 0.044568F
				? feature23 <= 0.045333F ? feature34 <= 0.126669F ? feature28 <= 0.013825F ? 1 : feature16 <= 0.481752F ? 1 : 4 : 0 : 0
				: feature40 <= 0.056915F
				? feature22 <= 0.054321F ? 1
				: feature25 <= 0.075916F ? feature1 <= 0.547205F ? feature11 <= 0.736322F ? 4 : feature1 <= 0.405933F ? 1 : 4 : 1
				: feature6 <= 0.141085F ? feature5 <= 0.082536F ? 4 : 0 : 1 : 0 : feature14 <= 0.0399F ? 0 : 5
				: feature38 <= -0.1206F ? 1
				: feature6 <= 0.599373F
				? feature6 <= -0.948559F ? feature8 <= 0.874403F ? 4 : 1
				: feature4 <= 0.394126F
				? feature3 <= 0.006099F ? feature8 <= 0.919052F ? 4 : 1
				: feature10 <= 0.165672F ? 4
				: feature36 <= -0.232413F
				? feature34 <= 0.115756F ? feature3 <= 0.08151F ? 0 : feature1 <= 0.368733F ? 1 : 0
				: feature3 <= 0.043961F ? feature20 <= 0.020791F ? 4 : 0 : 0 : 4 : 1 : feature36 <= -0.344812F ? 4 : 1
				: feature30 <= 0.096502F ? 4 : feature6 <= 0.612505F ? feature20 <= 0.02637F ? feature29 <= 0.218339F ? 1 : 4 : 4 : 4
				: feature43 <= 0.04185F
				? feature36 <= -0.378405F ? feature22 <= 0.06366F ? feature6 <= 0.129565F ? 1 : 4 : 0
				: feature41 <= 0.07756F ? feature36 <= -0.226375F ? feature30 <= 0.169128F ? 4 : 1 : 4
				: feature40 <= 0.027029F
				? feature26 <= 0.052478F ? feature28 <= 0.019481F ? feature14 <= 0.023077F ? 4 : feature38 <= -0.067871F ? 1 : 4 : 0 : 0
				: feature6 <= -0.96099F ? feature37 <= -0.14368F ? feature29 <= 0.107916F ? 1 : 4 : 0
				: feature12 <= 0.068783F
				? feature26 <= 0.05F
				? feature31 <= 0.442882F
				? feature12 <= 0.06846F ? feature40 <= 0.056416F ? feature42 <= 0.169278F ? feature1 <= 0.311577F ? 4 : 1 : 1 : 4 : 4 : 4 : 4
				: feature35 <= 0.4914F ? 1
				: feature14 <= 0.035503F
				? feature5 <= 0.455355F ? 1 : feature27 <= 0.035874F ? feature2 <= 0.040694F ? 1 : feature22 <= 0.047619F ? 1 : 4 : 4
				: feature10 <= 0.319695F ? 1 : feature19 <= 0.133681F ? 4 : feature21 <= 0.078873F ? 4 : 1
				: feature30 <= 0.212647F ? feature22 <= 0.060367F ? 1 : 4 : 0
				: feature12 <= 0.055409F
				? feature3 <= 0.013473F ? 4
				: feature10 <= 0.270447F ? feature8 <= 0.782368F ? 4 : 1
				: feature32 <= 0.432099F ? 1
				: feature25 <= 0.047782F ? feature30 <= 0.264238F ? 1 : 0 : feature21 <= 0.097686F ? feature7 <= 0.962499F ? 0 : 1 : 1
				: feature28 <= 0.004505F ? feature26 <= 0.048309F ? 1 : feature15 <= 0.01061F ? 1 : 0
				: feature38 <= -0.08807F
				? feature26 <= 0.048969F
				? feature5 <= 0.958291F
				? feature31 <= 0.436162F ? feature37 <= -0.18212F ? 1 : feature20 <= 0.034114F ? 0 : 1
				: feature3 <= 0.031133F ? feature31 <= 0.474942F ? feature38 <= -0.114054F ? feature23 <= 0.032129F ? 1 : 0 : 1 : 1 : 1
				: feature28 <= 0.010101F ? 4 : 1
				: feature9 <= 0.106868F ? 4
				: feature43 <= 0.101956F
				? feature30 <= 0.303819F
				? feature6 <= -0.818845F ? feature36 <= -0.403632F ? 0 : 1
				: feature5 <= -0.142049F
				? feature21 <= 0.072222F ? 4
				: feature43 <= 0.075693F ? feature25 <= 0.063613F ? feature13 <= 0.058201F ? 2 : 1 : 1 : feature15 <= 0.016349F ? 1 : 0
				: feature15 <= 0.03252F ? feature38 <= -0.099593F ? 1 : feature29 <= 0.151981F ? 1 : 0 : feature14 <= 0.047619F ? 1 : 0
				: feature21 <= 0.089136F ? feature6 <= 0.510348F ? 0 : 4 : 1 : 2 : feature5 <= -0.452749F ? 0 : feature5 <= 0.111424F ? 1 : 4
				: feature9 <= 0.94877F
				? feature34 <= 0.136449F ? feature20 <= 0.036876F ? 4 : feature6 <= -0.195386F ? 4 : 1
				: feature8 <= 0.498611F ? feature20 <= 0.019411F ? feature19 <= 0.023506F ? 5 : 4 : 1
				: feature12 <= 0.07967F
				? feature2 <= 0.018791F ? feature30 <= 0.372599F ? 4 : feature16 <= 0.506083F ? 5 : 1
				: feature25 <= 0.042493F ? feature40 <= 0.056083F ? feature8 <= 0.896258F ? 5 : 4 : 0
				: feature13 <= 0.061972F
				? feature36 <= -0.237277F
				? feature28 <= 0.004098F ? feature33 <= 0.058537F ? 0 : feature11 <= 0.50794F ? 2 : 4
				: feature22 <= 0.07874F
				? feature11 <= 0.806825F
				? feature20 <= 0.124239F
				? feature4 <= 0.311944F
				? feature28 <= 0.022523F ? feature1 <= 0.14913F ? feature6 <= 0.524743F ? 0 : 1 : 0 : feature30 <= 0.336825F ? 1 : 0
				: feature12 <= 0.064865F ? 4 : feature36 <= -0.504664F ? feature14 <= 0.024631F ? 1 : 0 : 1
				: feature13 <= 0.048128F ? feature27 <= 0.025237F ? 0 : 1 : 1 : feature38 <= -0.143449F ? 1 : feature28 <= 0.016575F ? 4 : 0
				: feature13 <= 0.043636F ? 4 : 0 : feature11 <= 0.776615F ? 4 : 1
				: feature38 <= -0.080721F ? feature16 <= 0.514706F ? feature36 <= -0.401599F ? 1 : 4 : 5 : 0
				: feature20 <= 0.044854F
				? feature26 <= 0.057377F
				? feature2 <= 0.458472F
				? feature43 <= 0.03579F ? feature12 <= 0.084158F ? 4 : 1
				: feature39 <= 0.018367F
				? feature13 <= 0.068571F ? feature33 <= 0.092326F ? feature16 <= 0.438725F ? feature1 <= 0.290246F ? 1 : 0 : 0 : 1 : 4 : 4 : 1
				: 1
				: feature18 <= 0.56755F
				? feature28 <= 0.01995F ? feature5 <= -0.377823F ? 0 : feature41 <= 0.266934F ? 1 : feature8 <= 0.885388F ? 0 : 1
				: feature22 <= 0.061281F ? 4 : 1 : 2 : feature37 <= -0.200473F ? 1 : feature5 <= 0.015488F ? 1 : 4
				: feature24 <= 0.05618F
				? feature38 <= -0.143094F
				? feature7 <= 0.634157F
				? feature7 <= -0.928183F ? feature12 <= 0.095506F ? 0 : 1
				: feature20 <= 0.028556F
				? feature12 <= 0.111392F
				? feature32 <= 0.618883F
				? feature39 <= -0.035456F ? feature25 <= 0.072254F ? 4 : 0
				: feature1 <= 0.195337F ? 0 : feature1 <= 0.681748F ? feature27 <= 0.040816F ? 1 : feature8 <= 0.781581F ? 2 : 1 : 0
				: feature35 <= 0.429268F ? 0
				: feature10 <= 0.791259F
				? feature38 <= -0.200532F
				? feature3 <= 0.087248F ? 1
				: feature42 <= 0.600584F ? feature1 <= 0.374051F ? 4 : 2
				: feature13 <= 0.080214F
				? feature4 <= 0.304903F ? 2 : feature8 <= 0.733401F ? feature38 <= -0.302732F ? 2 : 1 : feature12 <= 0.079801F ? 1 : 2 : 1
				: feature4 <= 0.051908F ? 0 : feature14 <= 0.042714F ? 1 : 4 : feature23 <= 0.058673F ? 1 : 0 : 1
				: feature30 <= 0.520894F ? 1 : feature8 <= 0.842278F ? feature27 <= 0.032F ? 1 : 2 : 0
				: feature24 <= 0.05F
				? feature8 <= 0.735396F ? feature26 <= 0.082915F ? 1 : feature1 <= 0.44472F ? 1 : 0
				: feature6 <= 0.279062F ? feature2 <= 0.02706F ? 5 : feature4 <= 0.174892F ? feature19 <= 0.135871F ? 4 : 1 : 1
				: feature38 <= -0.305467F ? 1 : feature32 <= 0.801816F ? 1 : feature21 <= 0.104558F ? 0 : 1 : feature8 <= 0.513175F ? 0 : 4
				: feature9 <= 0.880179F
				? feature31 <= 0.567899F
				? feature20 <= 0.027481F
				? feature5 <= 0.578208F
				? feature18 <= 0.110175F ? feature10 <= 0.448961F ? feature13 <= 0.080229F ? 4 : 1 : 1
				: feature6 <= 0.587955F
				? feature6 <= -0.983114F ? 4
				: feature37 <= -0.168111F
				? feature7 <= 0.951469F
				? feature1 <= 0.524311F ? feature4 <= 0.016185F ? feature15 <= 0.021552F ? 0 : 4 : 0 : feature8 <= 0.693755F ? 0 : 1 : 1
				: feature36 <= -0.227409F
				? feature5 <= -0.959534F ? 0 : feature23 <= 0.037901F ? 0 : feature18 <= 0.21641F ? 4 : feature12 <= 0.075269F ? 4 : 0
				: feature8 <= 0.43234F ? 0 : 1 : feature10 <= 0.316969F ? 1 : 4 : feature8 <= 0.734384F ? 0 : feature1 <= 0.318352F ? 1 : 2
				: feature27 <= 0.032787F ? 1 : feature6 <= 0.471062F ? 0 : 4 : feature41 <= 0.109889F ? 4 : feature26 <= 0.065041F ? 0 : 4
				: feature40 <= 0.034469F ? feature14 <= 0.02807F ? feature8 <= 0.944393F ? 0 : 2 : 4 : 1
				: feature6 <= 0.569211F
				? feature25 <= 0.087838F
				? feature4 <= 1.078558F ? feature6 <= -0.828285F ? feature1 <= 0.304714F ? 0 : 4 : 0 : feature1 <= 0.335426F ? 2 : 0
				: feature1 <= 0.319622F ? 1 : 0 : 1
				: feature40 <= 0.140685F
				? feature39 <= -0.169408F
				? feature19 <= 0.063339F ? feature8 <= 0.605875F ? 0 : 3
				: feature14 <= 0.017143F ? feature14 <= 0.013774F ? 4 : 2
				: feature41 <= 0.39131F ? 0
				: feature7 <= -0.025015F
				? feature7 <= -0.516864F ? feature1 <= 0.254763F ? 2 : 1 : feature11 <= 0.265188F ? 5 : feature5 <= -0.620481F ? 5 : 0
				: feature3 <= 0.141026F ? feature6 <= 0.337972F ? 4 : 0
				: feature24 <= 0.028351F
				? feature9 <= 0.361026F ? 1
				: feature27 <= 0.017699F ? feature14 <= 0.026906F ? feature29 <= 3.981252F ? 4 : 5 : 0
				: feature4 <= 4.954688F
				? feature5 <= -0.994707F ? feature21 <= 0.06599F ? 0 : 5
				: feature7 <= 0.163306F ? feature8 <= 0.879162F ? feature12 <= 0.077114F ? 5 : 4 : 4 : 5 : 0 : 1
				: feature8 <= 0.523374F ? feature6 <= -0.212316F ? feature12 <= 0.098237F ? feature8 <= 0.426627F ? 4 : 5 : 2 : 1
				: feature11 <= 0.860609F
				? feature7 <= 0.228218F
				? feature7 <= -0.244418F
				? feature38 <= -0.287356F
				? feature37 <= -0.506189F
				? feature30 <= 0.668372F ? feature35 <= 0.452555F ? 1 : 2
				: feature40 <= 0.015514F ? 5
				: feature43 <= 0.425553F ? feature10 <= 0.846011F ? 2 : 1
				: feature38 <= -0.556804F ? feature2 <= 0.666045F ? 2 : 5
				: feature34 <= 0.790324F ? 2
				: feature12 <= 0.050847F ? 2
				: feature11 <= 0.796118F
				? feature25 <= 0.042683F ? 2 : feature6 <= 0.870109F ? feature7 <= -0.57904F ? feature25 <= 0.052369F ? 2 : 0 : 0 : 2 : 2
				: feature8 <= 0.951658F ? 4 : 1
				: feature8 <= 0.740936F ? feature20 <= 0.015793F ? 4 : 2
				: feature32 <= 1.268059F ? feature21 <= 0.094527F ? 1 : 4
				: feature6 <= -0.623688F ? feature17 <= 0.641958F ? 2 : 0
				: feature27 <= 0.012953F ? feature16 <= 0.46798F ? 0 : feature1 <= 0.20694F ? 2 : 4
				: feature33 <= 0.13145F
				? feature5 <= -0.714276F ? feature41 <= 0.248241F ? 0 : 1
				: feature4 <= 0.045456F ? feature19 <= 0.204703F ? 2 : 0 : feature34 <= 0.490203F ? feature9 <= 0.77946F ? 0 : 2 : 0
				: feature1 <= 0.149294F ? 0 : 1
				: feature1 <= 0.54372F
				? feature32 <= 1.840896F
				? feature41 <= 0.310708F
				? feature34 <= 0.371096F ? 5
				: feature7 <= 0.160873F
				? feature6 <= 0.950654F
				? feature13 <= 0.067055F
				? feature7 <= -0.175491F ? feature23 <= 0.026786F ? 0 : 1 : feature24 <= 0.015385F ? feature21 <= 0.08971F ? 0 : 4 : 0 : 4
				: feature4 <= 0.172872F ? feature19 <= 0.274654F ? 4 : 0 : 1 : feature5 <= 0.085353F ? 4 : 1
				: feature4 <= 0.098753F ? feature27 <= 0.028674F ? 5 : 0
				: feature43 <= 0.433828F ? feature14 <= 0.02193F ? 2 : feature17 <= 0.817516F ? 1 : 5 : feature17 <= 0.685807F ? 2 : 4
				: feature10 <= 0.290376F
				? feature5 <= 0.229437F ? feature35 <= 0.412195F ? 5 : feature26 <= 0.038095F ? feature11 <= 0.11265F ? 0 : 2 : 0
				: feature19 <= 0.134288F ? 4 : 5
				: feature17 <= 0.813089F
				? feature16 <= 0.585366F
				? feature42 <= 0.952184F
				? feature28 <= 0.017731F
				? feature30 <= 0.856041F
				? feature3 <= 0.057169F ? 1
				: feature38 <= -0.236226F ? feature5 <= 0.055237F ? 4 : 1
				: feature14 <= 0.041995F ? feature29 <= 1.18701F ? 1 : 0 : feature1 <= 0.216685F ? 4 : 0
				: feature12 <= 0.079801F ? 0 : feature30 <= 1.520519F ? feature16 <= 0.410758F ? 4 : 0 : 1
				: feature11 <= 0.752661F
				? feature7 <= -0.009487F ? 0 : feature23 <= 0.029333F ? 4 : feature26 <= 0.050147F ? feature1 <= 0.345312F ? 0 : 4 : 4
				: feature18 <= 0.44201F ? 4 : feature1 <= 0.230292F ? 0 : 1
				: feature28 <= 0.007874F ? feature21 <= 0.072829F ? 5 : 0
				: feature2 <= 0.157273F ? feature1 <= 0.289768F ? 5 : 0
				: feature5 <= 0.558021F
				? feature26 <= 0.053191F ? feature6 <= -0.992776F ? feature10 <= 0.634956F ? 0 : 5 : 0 : feature23 <= 0.037688F ? 0 : 5
				: feature13 <= 0.050802F ? feature38 <= -0.482556F ? feature12 <= 0.061281F ? 5 : 0 : 0 : feature8 <= 0.812974F ? 0 : 5
				: feature41 <= 0.573045F ? feature28 <= 0.011236F ? 1 : 0 : 4 : feature42 <= 0.649238F ? 4 : feature8 <= 0.953795F ? 0 : 1
				: feature4 <= 1.521538F ? feature30 <= 0.894671F ? 2 : feature22 <= 0.051491F ? 4 : 0 : 1
				: feature6 <= -0.236199F
				? feature34 <= 2.049806F
				? feature5 <= 0.298579F
				? feature40 <= 0.06866F ? feature35 <= 0.409756F ? 1 : 4 : feature32 <= 2.096103F ? feature1 <= 0.411913F ? 1 : 2 : 5
				: feature40 <= 0.053553F ? 4 : 2 : feature40 <= 0.120543F ? feature10 <= 0.537235F ? 5 : 0 : 2
				: feature2 <= 0.598268F
				? feature1 <= 0.540106F
				? feature4 <= 0.582376F
				? feature28 <= 0.004464F ? feature35 <= 0.512438F ? 1 : 2
				: feature20 <= 0.010684F ? feature13 <= 0.06044F ? 1 : 2
				: feature6 <= 0.609914F
				? feature15 <= 0.023256F
				? feature13 <= 0.062271F
				? feature5 <= -0.021784F
				? feature37 <= -0.254559F
				? feature6 <= -0.013415F ? feature25 <= 0.055749F ? 1 : 0 : feature26 <= 0.050314F ? 0 : feature8 <= 0.904328F ? 0 : 1
				: feature8 <= 0.940702F ? 0 : 4
				: feature40 <= 0.128198F
				? feature14 <= 0.014245F ? feature1 <= 0.448155F ? 1 : 4
				: feature16 <= 0.445255F ? 1 : feature5 <= 0.001473F ? 1 : feature28 <= 0.021097F ? feature3 <= 0.230778F ? 0 : 4 : 4
				: feature15 <= 0.016349F ? 1 : 4 : feature28 <= 0.015936F ? 0 : feature1 <= 0.271919F ? 1 : 2
				: feature7 <= 0.803695F ? 0 : feature35 <= 0.456576F ? 0 : 1
				: feature21 <= 0.091667F
				? feature30 <= 0.837786F ? feature3 <= 0.197258F ? 1 : 2
				: feature15 <= 0.018817F ? feature2 <= 0.231749F ? feature1 <= 0.387936F ? 0 : 2 : feature14 <= 0.020356F ? 2 : 1
				: feature38 <= -0.234166F ? 1 : 0 : 4
				: feature31 <= 1.920068F ? feature35 <= 0.517073F ? 1 : feature13 <= 0.050847F ? 2 : 0 : feature23 <= 0.029333F ? 4 : 0
				: feature10 <= 0.564202F ? 1 : feature9 <= 0.885821F ? 2 : 1
				: feature25 <= 0.075235F ? feature5 <= 0.143056F ? feature20 <= 0.012484F ? 2 : feature23 <= 0.027778F ? 2 : 1 : 2 : 4
				: feature41 <= 0.11493F ? feature22 <= 0.065341F ? 4 : 0
				: feature6 <= -0.911257F ? feature23 <= 0.035326F ? 0 : 1
				: feature32 <= 2.849573F
				? feature7 <= -0.976551F ? feature15 <= 0.017199F ? 4 : 0
				: feature1 <= 0.176133F ? feature20 <= 0.145615F ? feature30 <= 0.762035F ? 1 : 0 : 1
				: feature36 <= -0.424345F ? 1 : feature8 <= 0.981427F ? 4 : feature22 <= 0.062344F ? 1 : 0
				: feature28 <= 0.016854F ? feature8 <= 0.989489F ? feature1 <= 0.153382F ? 5 : 1 : 4 : 0
				: feature31 <= 1.871385F
				? feature6 <= -0.332597F
				? feature6 <= -0.946684F
				? feature30 <= 0.831624F ? feature23 <= 0.041401F ? 1 : 2 : feature39 <= -0.049853F ? 5 : feature42 <= 1.469334F ? 0 : 5
				: feature11 <= 0.734052F
				? feature17 <= 0.79606F
				? feature15 <= 0.008163F ? feature15 <= 0.007937F ? 2 : 0
				: feature33 <= 0.101942F
				? feature23 <= 0.02584F ? feature35 <= 0.507389F ? 1 : 2
				: feature5 <= -0.837891F ? feature8 <= 0.786536F ? 1 : feature22 <= 0.051151F ? 5 : 2
				: feature11 <= 0.485776F ? feature13 <= 0.071875F ? 2 : feature13 <= 0.073171F ? 4 : 2
				: feature6 <= -0.423846F ? feature4 <= 0.831508F ? 2 : 1 : 1 : feature5 <= -0.025246F ? 2 : 0
				: feature1 <= 0.221028F ? 4 : feature41 <= 0.611871F ? 5 : feature22 <= 0.0399F ? 1 : 2
				: feature4 <= 0.11509F ? 4 : feature23 <= 0.039286F ? 1 : 2
				: feature27 <= 0.02907F
				? feature8 <= 0.669834F
				? feature43 <= 2.53807F
				? feature4 <= 0.670029F ? feature19 <= 0.116597F ? 2 : 1
				: feature5 <= 0.206173F
				? feature5 <= -0.160804F
				? feature30 <= 0.988636F ? feature40 <= 0.211431F ? feature23 <= 0.029197F ? 1 : feature22 <= 0.074499F ? 2 : 1 : 1
				: feature19 <= 0.070736F ? 2 : 1 : feature23 <= 0.04712F ? 1 : feature16 <= 0.477833F ? 2 : feature3 <= 13.853269F ? 1 : 2
				: feature23 <= 0.031546F ? 1 : feature29 <= 1.711909F ? 1 : feature22 <= 0.054974F ? 1 : feature33 <= 0.04321F ? 2 : 1
				: feature11 <= 0.026072F ? 2 : feature1 <= 0.348479F ? 1 : 5
				: feature41 <= 1.160744F
				? feature16 <= 0.561576F
				? feature42 <= 0.736612F
				? feature1 <= 0.475294F
				? feature28 <= 0.009434F ? feature16 <= 0.545906F ? 1 : 4
				: feature4 <= 0.090733F ? 4 : feature36 <= -0.891641F ? feature4 <= 0.924547F ? 0 : 1 : 1
				: feature26 <= 0.036036F ? 1 : feature1 <= 0.511251F ? 2 : 5
				: feature3 <= 0.116193F
				? feature14 <= 0.027569F
				? feature7 <= 0.825519F ? feature40 <= 0.332546F ? 1 : 5
				: feature4 <= 0.518259F ? feature28 <= 0.020468F ? 0 : 1 : feature18 <= 0.546122F ? 1 : 5 : 1
				: feature11 <= 0.513803F
				? feature5 <= 0.255182F
				? feature5 <= -0.4936F
				? feature28 <= 0.020649F ? feature43 <= 0.354777F ? 0 : 2 : feature13 <= 0.0475F ? 5 : feature1 <= 0.281582F ? 1 : 0
				: feature14 <= 0.014925F ? 2
				: feature35 <= 0.415233F ? 0
				: feature7 <= 0.398061F
				? feature20 <= 0.063081F ? feature1 <= 0.322666F ? 0 : 2 : feature28 <= 0.02214F ? feature30 <= 1.046259F ? 1 : 4 : 2
				: feature16 <= 0.54902F
				? feature31 <= 1.779509F
				? feature1 <= 0.636993F
				? feature7 <= 0.987914F ? feature23 <= 0.037855F ? 1 : feature23 <= 0.038363F ? 2 : feature5 <= 0.154618F ? 1 : 2
				: feature21 <= 0.081281F ? 0 : 1 : 2 : feature14 <= 0.033133F ? feature35 <= 0.486747F ? 5 : 0 : 1
				: feature13 <= 0.048433F ? 2 : 0
				: feature22 <= 0.037634F ? feature14 <= 0.026059F ? 1 : 0
				: feature15 <= 0.011673F ? feature1 <= 0.316664F ? 0 : 2 : feature5 <= 0.980957F ? 2 : 5
				: feature6 <= -0.304318F ? 0
				: feature24 <= 0.028871F
				? feature3 <= 0.167856F ? feature4 <= 0.210612F ? 2 : feature5 <= -0.03352F ? 5 : feature20 <= 0.057709F ? 1 : 0
				: feature30 <= 1.02515F ? feature38 <= -0.773761F ? 2 : feature2 <= 0.107076F ? feature1 <= 0.196421F ? 2 : 1 : 1
				: feature39 <= 0.011572F ? 1 : feature22 <= 0.046512F ? 1 : 0 : feature22 <= 0.06366F ? 0 : feature19 <= 0.040588F ? 2 : 1
				: feature2 <= 0.505542F
				? feature37 <= -1.203234F ? 5
				: feature7 <= 0.126457F ? feature7 <= -0.647532F ? 1 : 5 : feature8 <= 0.773867F ? 1 : feature33 <= 0.128362F ? 0 : 1
				: feature19 <= 0.141008F ? 2 : 1 : feature21 <= 0.045333F ? 0 : feature7 <= -0.394632F ? 2 : feature21 <= 0.073048F ? 5 : 1
				: feature24 <= 0.055172F
				? feature3 <= 0.160343F
				? feature41 <= 0.601122F
				? feature36 <= -1.614313F ? 0
				: feature13 <= 0.035714F ? 0
				: feature24 <= 0.02069F ? feature8 <= 0.88246F ? 2 : 0
				: feature16 <= 0.553922F ? feature19 <= 0.207F ? 1 : feature8 <= 0.943115F ? 2 : 1 : 2 : 1
				: feature38 <= -0.304478F
				? feature2 <= 0.10319F ? feature35 <= 0.562654F ? feature5 <= -0.019484F ? 4 : 2 : 0
				: feature15 <= 0.011142F ? feature33 <= 0.092138F ? feature4 <= 0.922585F ? 2 : 1 : 0
				: feature20 <= 0.044167F
				? feature7 <= 0.732759F
				? feature13 <= 0.065753F
				? feature20 <= 0.012134F ? 2
				: feature14 <= 0.031469F ? 2
				: feature4 <= 1.573578F
				? feature11 <= 0.369717F ? feature43 <= 0.525706F ? feature9 <= 0.584021F ? 1 : 2 : 2 : feature12 <= 0.079412F ? 2 : 1
				: feature20 <= 0.018485F ? 2 : 1
				: feature24 <= 0.02847F ? feature5 <= 0.721064F ? feature30 <= 0.976152F ? 1 : feature23 <= 0.034161F ? 1 : 2 : 2 : 2
				: feature5 <= 0.168196F ? feature15 <= 0.030405F ? feature5 <= -0.438488F ? 2 : 1 : feature1 <= 0.232836F ? 2 : 0
				: feature21 <= 0.0875F ? 2 : 1
				: feature13 <= 0.034392F ? feature1 <= 0.342522F ? 0 : 4
				: feature5 <= -0.778447F ? 5
				: feature1 <= 0.247678F ? 2
				: feature14 <= 0.023684F ? 2 : feature2 <= 0.802225F ? feature17 <= 0.672521F ? feature26 <= 0.043988F ? 1 : 2 : 2 : 1
				: feature21 <= 0.100543F
				? feature32 <= 2.069911F ? feature2 <= 0.741411F ? feature23 <= 0.039474F ? 2 : feature1 <= 0.380229F ? 0 : 2 : 1
				: feature33 <= 0.068293F ? 0 : 4 : 1 : feature16 <= 0.463291F ? 2 : 0
				: feature10 <= 0.202409F
				? feature6 <= 0.884776F
				? feature6 <= -0.951924F ? 5
				: feature20 <= 0.023276F ? feature2 <= 6.220947F ? 2 : feature22 <= 0.072254F ? feature16 <= 0.52451F ? 5 : 2 : 2
				: feature5 <= 0.180794F ? 1 : 2 : feature10 <= 0.164738F ? 1 : 5
				: feature11 <= 0.837327F
				? feature14 <= 0.013123F ? feature27 <= 0.028571F ? feature37 <= -0.551526F ? 2 : 0 : 0
				: feature6 <= -0.938572F
				? feature7 <= 0.155334F
				? feature38 <= -0.788074F ? 5
				: feature18 <= 0.222337F ? 2
				: feature43 <= 2.722734F ? feature27 <= 0.041026F ? 0 : feature1 <= 0.327802F ? 5 : 0 : feature1 <= 0.255437F ? 0 : 5
				: feature1 <= 0.414059F ? 5 : 3
				: feature28 <= 0.005634F ? feature13 <= 0.041558F ? 2 : 1
				: feature1 <= 0.528313F
				? feature13 <= 0.0625F
				? feature21 <= 0.051576F ? feature15 <= 0.014164F ? 2 : 5
				: feature11 <= 0.109165F ? feature5 <= -0.849009F ? 3 : 2
				: feature39 <= 0.165929F
				? feature40 <= 0.25895F
				? feature38 <= -0.810259F ? 5
				: feature7 <= 0.350462F
				? feature21 <= 0.099256F
				? feature4 <= 0.224914F ? feature8 <= 0.950903F ? 5 : 4
				: feature3 <= 0.318027F ? feature19 <= 0.382824F ? 0 : 1
				: feature7 <= -0.019111F
				? feature35 <= 0.520988F
				? feature12 <= 0.076517F
				? feature18 <= 0.607429F
				? feature1 <= 0.421163F ? feature28 <= 0.017467F ? 0 : feature26 <= 0.044077F ? 0 : 2 : feature17 <= 0.687246F ? 2 : 0 : 2
				: feature14 <= 0.017857F ? 0 : 2 : 0
				: feature14 <= 0.018727F ? 5 : feature2 <= 0.438975F ? 5 : feature28 <= 0.018779F ? 0 : feature23 <= 0.032178F ? 5 : 0 : 4
				: feature19 <= 0.111149F ? feature18 <= 0.214768F ? 2 : 1
				: feature23 <= 0.044335F
				? feature6 <= 0.804394F
				? feature24 <= 0.023041F
				? feature22 <= 0.069409F
				? feature14 <= 0.032836F ? feature31 <= 1.875482F ? 5 : feature40 <= 0.213707F ? 0 : feature20 <= 0.120412F ? 0 : 5
				: feature11 <= 0.707481F ? 0 : 4 : 1 : feature38 <= -0.390514F ? feature29 <= 6.572895F ? 1 : 4 : feature5 <= 0.187281F ? 0 : 2
				: feature11 <= 0.512886F ? 2 : 1 : 5
				: feature34 <= 7.544597F
				? feature25 <= 0.086957F
				? feature35 <= 0.454768F ? feature17 <= 0.639823F ? 2 : 5
				: feature27 <= 0.02439F
				? feature2 <= 0.184346F ? 5
				: feature21 <= 0.057441F ? 5
				: feature11 <= 0.787382F
				? feature36 <= -1.483379F
				? feature6 <= -0.776256F ? 2 : feature28 <= 0.010811F ? 2 : feature7 <= -0.715604F ? feature35 <= 0.567237F ? 2 : 0 : 0 : 4 : 1
				: feature3 <= 0.231926F ? feature16 <= 0.501228F ? 1 : 0
				: feature32 <= 4.605393F
				? feature17 <= 0.557377F ? feature1 <= 0.248951F ? 0 : 2
				: feature5 <= -0.968519F ? 5
				: feature41 <= 0.714283F ? feature15 <= 0.010582F ? 2 : 1 : feature12 <= 0.084833F ? feature11 <= 0.830247F ? 2 : 1 : 1
				: feature35 <= 0.512195F ? 5 : feature1 <= 0.277247F ? 0 : 2 : 1 : feature14 <= 0.02381F ? 0 : feature21 <= 0.08169F ? 4 : 3
				: feature21 <= 0.061111F ? 0 : feature13 <= 0.048649F ? 2 : feature14 <= 0.02449F ? 2 : 1
				: feature7 <= 0.311062F ? feature42 <= 1.93498F ? feature1 <= 0.476187F ? 2 : 5 : 5 : feature5 <= 0.003569F ? 1 : 4
				: feature2 <= 0.325969F ? feature1 <= 0.583471F ? 0 : 5
				: feature23 <= 0.02514F ? 5
				: feature3 <= 0.40473F ? 1
				: feature21 <= 0.054131F ? 5 : feature29 <= 7.5187F ? feature15 <= 0.009852F ? 1 : 2 : feature14 <= 0.023377F ? 5 : 2
				: feature38 <= -0.605173F ? feature1 <= 0.159524F ? 5 : 2
				: feature2 <= 0.089775F ? 0
				: feature30 <= 1.946312F ? feature6 <= -0.410741F ? 2 : 1 : feature17 <= 0.771835F ? feature19 <= 0.238986F ? 2 : 4 : 1;
	}
}
