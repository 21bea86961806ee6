/*
 * Maps 43 float inputs to one small integer label by walking a hard-coded binary tree of threshold
 * tests. All of the logic sits in the classify override. Each inner node compares one input
 * against a float constant with <=, and each leaf is an integer literal that becomes the return
 * value. The class declares no fields, so a result depends only on the arguments of that call, and
 * calls may come in any order. Callers must pass the inputs in the fixed parameter order; swapping
 * two arguments sends the walk down a different path instead of failing.
 */
package com.google.android.location.activity.classifier;

/**
 * Package-private and final, so only this package can create it and nothing can subclass it to
 * change the tree. Its whole behavior is the one override of the protected classify method it
 * inherits from ActivityClassifier.
 */
final class TreeClassifier extends ActivityClassifier {
  /**
   * Nothing to set up here, because the tree is written out as constants inside classify rather
   * than built at run time. A new instance can classify at once, and this class adds no
   * per-instance state.
   */
  TreeClassifier() {
  }
  
  // Fixed decision tree over the 43 feature values; returns the class index (0..5).
  @Override
  protected final int classify(float feature0, float feature1, float feature2, float feature3, float feature4, float feature5, float feature6, float feature7, float feature8, float feature9, float feature10, float feature11, float feature12, float feature13, float feature14, float feature15, float feature16, float feature17, float feature18, float feature19, float feature20, float feature21, float feature22, float feature23, float feature24, float feature25, float feature26, float feature27, float feature28, float feature29, float feature30, float feature31, float feature32, float feature33, float feature34, float feature35, float feature36, float feature37, float feature38, float feature39, float feature40, float feature41, float feature42) {
    // Nested conditional operators group to the right, so each colon closes the nearest open
    // question mark; removing one operand without its partner changes which test owns every later
    // branch, or stops the file compiling. A value equal to a threshold passes <=, so feature28 of
    // exactly 78.14092F fails the negated root and takes the branch after its colon. NaN makes any
    // <= false, so it goes to the colon side, except at negated tests such as the root. Example:
    // feature28=100, feature7=0.5, feature40=1, feature24=0.05, feature14=0.01, feature0=0.02
    // returns 2; feature0=0.01 returns 1.
    return !(feature28 <= 78.14092F)
        ? feature7 <= 0.937901F
        ? feature40 <= 6.242539F
        ? feature24 <= 0.066667F
        ? feature14 <= 0.02381F
        ? feature24 <= 0.032143F ? 5
        : feature0 <= 0.027407F ? feature0 <= 0.014619F ? 1 : 2
        : feature2 <= 2.863192F ? 4
        : feature12 <= 0.031579F ? 5
        : feature15 <= 0.578431F
        ? feature37 <= -1.531123F ? feature25 <= 0.05168F ? feature23 <= 0.027638F ? 3 : feature11 <= 0.074586F ? 5 : 3 : 5 : 5 : 5
        : feature28 <= 107.8105F ? feature15 <= 0.473039F ? 2 : 5 : 3 : 0
        : feature24 <= 0.033149F ? feature4 <= 0.495984F ? 3 : 2
        : feature9 <= 0.046793F ? feature28 <= 101.07997F ? feature0 <= 0.75139F ? 2 : 5 : 3
        : feature34 <= 0.579075F ? feature0 <= 0.205687F ? feature32 <= 0.014925F ? 5 : 3 : 3 : feature15 <= 0.421182F ? 2 : 3
        : feature6 <= -0.179436F ? 1 : feature11 <= 0.082228F ? feature25 <= 0.037037F ? 5 : 3 : 4
        : !(feature35 <= -0.19811F)
        ? feature37 <= -0.047352F
        ? feature42 <= 0.024647F
        ? feature22 <= 0.026756F
        ? feature6 <= 0.997741F
        ? feature31 <= 0.958992F ? feature19 <= 0.106291F ? feature19 <= 0.101236F ? feature21 <= 0.069832F ? 1 : 4 : 4 : 1 : 0 : 4
        : feature21 <= 0.054863F
        ? feature11 <= 0.058524F ? feature20 <= 0.092179F ? feature21 <= 0.048159F ? 1 : 4 : 0
        : feature0 <= 0.205472F ? feature14 <= 0.015345F ? feature5 <= 0.559741F ? feature7 <= 0.899073F ? 4 : 1 : 4 : 4
        : feature18 <= 0.154237F ? feature41 <= 0.143386F ? feature23 <= 0.017341F ? 1 : 4 : 1
        : feature31 <= 0.665867F ? feature26 <= 0.034749F ? 1 : 4 : 4
        : feature6 <= 0.998672F
        ? feature6 <= -0.936443F ? feature2 <= 0.018076F ? 1 : 0
        : feature28 <= 0.457206F
        ? feature11 <= 0.124688F
        ? feature25 <= 0.032746F
        ? feature5 <= -0.918217F ? feature21 <= 0.074866F ? 4 : 5
        : feature26 <= 0.01087F ? 4
        : feature4 <= 0.917775F
        ? feature42 <= 0.005892F ? 4 : feature28 <= 0.154941F ? feature19 <= 0.024058F ? 4 : 1 : feature8 <= 0.956432F ? 4 : 1 : 4
        : feature18 <= 0.02325F ? feature12 <= 0.077748F ? feature0 <= 0.623194F ? 4 : 0 : 1
        : feature20 <= 0.101928F
        ? feature17 <= 0.217832F ? feature10 <= 0.786854F ? 4 : 5
        : feature36 <= -0.135552F ? 1
        : feature4 <= 0.951413F
        ? feature35 <= -0.148783F
        ? feature12 <= 0.037433F ? 1
        : feature7 <= 0.424667F ? 1
        : feature25 <= 0.051829F
        ? feature31 <= 0.34275F
        ? feature4 <= 0.092089F
        ? feature29 <= 0.130531F ? feature11 <= 0.06846F ? 1 : feature21 <= 0.069252F ? 4 : feature16 <= 0.520171F ? 1 : 4 : 1 : 1
        : feature6 <= 0.985017F
        ? feature14 <= 0.00678F ? feature0 <= 0.179414F ? 1 : 4 : feature24 <= 0.068702F ? 4 : feature34 <= 0.488943F ? 4 : 1 : 1 : 4
        : feature36 <= -0.104882F ? 1 : feature37 <= -0.051234F ? feature35 <= -0.122977F ? feature36 <= -0.090076F ? 4 : 5 : 1 : 4
        : feature0 <= 0.304769F ? feature0 <= 0.259361F ? 4 : 5 : 1
        : feature35 <= -0.145212F
        ? feature6 <= -0.790693F ? 4 : feature18 <= 0.160579F ? feature7 <= 0.453389F ? feature13 <= 0.036946F ? 4 : 1 : 1 : 4 : 4 : 1
        : feature7 <= 0.977411F ? 0 : 4 : feature6 <= 0.999302F ? 4 : 1 : feature12 <= 0.071429F ? 0 : 4
        : feature42 <= 0.01076F
        ? feature9 <= 0.292144F
        ? feature15 <= 0.409314F ? feature29 <= 0.069044F ? feature16 <= 0.328163F ? 1 : 4 : 0
        : feature20 <= 0.118557F
        ? feature34 <= 0.560197F
        ? feature32 <= 0.096577F
        ? feature21 <= 0.047619F
        ? feature4 <= -0.618469F ? 1
        : feature7 <= 0.6148F
        ? feature5 <= 0.961738F ? feature4 <= 0.078324F ? 4 : feature12 <= 0.069652F ? feature18 <= 0.244023F ? 4 : 1 : 1 : 1 : 1
        : feature42 <= 0.006485F
        ? feature33 <= 0.013025F
        ? feature17 <= 0.528946F
        ? feature13 <= 0.053521F
        ? feature6 <= 0.992611F
        ? feature39 <= 0.025874F
        ? feature7 <= 0.312492F
        ? feature29 <= 0.039462F ? 4 : feature18 <= 0.082123F ? 4 : feature32 <= 0.014634F ? feature24 <= 0.05985F ? 4 : 1 : 1
        : feature16 <= 0.572885F
        ? feature9 <= 0.229524F
        ? feature24 <= 0.039312F ? feature39 <= 0.019463F ? 4 : 1
        : feature22 <= 0.026316F
        ? feature23 <= 0.020349F ? 4
        : feature23 <= 0.020725F ? feature7 <= 0.454891F ? 1 : 4 : feature32 <= 0.014634F ? feature21 <= 0.065672F ? 4 : 1 : 4
        : feature19 <= 0.019874F
        ? feature17 <= 0.297016F ? feature39 <= 0.014906F ? 4 : feature15 <= 0.517241F ? feature0 <= 0.681948F ? 4 : 1 : 1 : 1 : 4
        : feature7 <= 0.481673F ? feature4 <= 0.064915F ? 4 : feature14 <= 0.018576F ? 4 : 1
        : feature32 <= 0.001229F
        ? feature26 <= 0.029491F ? feature12 <= 0.07337F ? feature34 <= 0.451456F ? feature0 <= 0.67933F ? 4 : 1 : 4 : 1 : 1
        : feature24 <= 0.08F ? feature25 <= 0.027174F ? feature0 <= 0.51524F ? 1 : 4 : 4 : feature0 <= 0.362477F ? 4 : 1
        : feature3 <= 0.007656F ? feature23 <= 0.011905F ? 1 : 4 : feature11 <= 0.09901F ? feature2 <= 0.009439F ? 4 : 1 : 1
        : feature42 <= 0.003377F ? 5 : feature6 <= -0.187637F ? 1 : feature2 <= 0.006996F ? 1 : 4 : 4
        : feature4 <= -0.937782F ? 1 : feature26 <= 0.032544F ? 4 : 1 : feature17 <= 0.534856F ? feature7 <= 0.507357F ? 1 : 4 : 4
        : feature33 <= 0.013252F ? 1
        : feature5 <= -0.994481F ? 5
        : feature0 <= 0.016633F ? 1
        : feature30 <= 0.201216F ? feature15 <= 0.458537F ? feature9 <= 0.217659F ? 4 : 1 : 4
        : feature16 <= 0.634073F ? feature16 <= 0.405122F ? feature9 <= 0.10359F ? 4 : 5 : 4 : 5
        : feature4 <= 0.561273F
        ? feature15 <= 0.551471F
        ? feature42 <= 0.006498F ? 1 : feature2 <= 0.005967F ? feature27 <= 0.012097F ? 4 : 1 : feature11 <= 0.130982F ? 4 : 1 : 1
        : feature21 <= 0.072776F ? 4 : 0 : feature9 <= 0.076616F ? 0 : feature11 <= 0.095506F ? feature32 <= 0.102941F ? 1 : 4 : 1
        : feature6 <= -0.890407F ? 0 : feature1 <= 0.196819F ? 4 : 0
        : feature36 <= -0.047612F
        ? feature41 <= 0.119424F
        ? feature39 <= 0.015066F ? feature0 <= 0.570083F ? 4 : 1 : feature4 <= -0.188914F ? 1 : feature16 <= 0.254449F ? 1 : 4 : 4 : 4
        : feature18 <= 0.250882F
        ? feature1 <= 0.001541F
        ? feature11 <= 0.105413F
        ? feature23 <= 0.029973F
        ? feature19 <= 0.018393F
        ? feature22 <= 0.034384F ? feature6 <= 0.405519F ? 1 : 4 : feature32 <= 0.024876F ? 2 : feature22 <= 0.0375F ? 2 : 4
        : feature38 <= 0.00331F
        ? feature5 <= 0.496578F
        ? feature20 <= 0.108108F
        ? feature6 <= 0.356337F
        ? feature7 <= 0.641212F ? feature23 <= 0.024862F ? 4 : 1
        : feature42 <= 0.001282F
        ? feature24 <= 0.06135F ? 4
        : feature24 <= 0.061688F ? 1
        : feature5 <= -0.990529F ? feature7 <= 0.905789F ? 4 : 1 : feature31 <= 0.062441F ? feature33 <= 0.000995F ? 4 : 1 : 4
        : feature7 <= 0.800422F ? 4 : 1 : 4 : feature4 <= -0.430327F ? 1 : 4 : feature4 <= -0.611165F ? 2 : 4
        : feature26 <= 0.021201F ? 2 : feature11 <= 0.069409F ? 1 : 4 : feature5 <= 0.391425F ? feature2 <= 0.000938F ? 4 : 1 : 2
        : feature1 <= 0.000858F ? 4 : 1
        : feature20 <= 0.106952F
        ? feature5 <= 0.954893F
        ? feature11 <= 0.050704F ? feature11 <= 0.049505F ? 4 : feature9 <= 0.848289F ? 0 : 4
        : feature6 <= -0.796882F
        ? feature17 <= 0.159807F ? feature22 <= 0.041812F ? feature0 <= 0.177199F ? 0 : 4 : 1
        : feature37 <= -0.016245F ? feature5 <= 0.507374F ? 4 : 0 : feature0 <= 0.083619F ? 1 : 4
        : feature17 <= 0.405218F
        ? feature2 <= 0.003169F
        ? feature27 <= 0.021108F
        ? feature41 <= 0.048959F ? feature28 <= 0.002194F ? 1 : feature25 <= 0.027451F ? 1 : 4
        : feature25 <= 0.039216F ? feature39 <= 0.007109F ? 4 : 1
        : feature42 <= 0.001102F ? 2
        : feature25 <= 0.063361F
        ? feature0 <= 0.500655F
        ? feature11 <= 0.092643F ? feature41 <= 0.075623F ? 4 : feature35 <= -0.129317F ? 4 : 1 : feature21 <= 0.071429F ? 1 : 4 : 1
        : feature0 <= 0.161269F ? 4 : 2 : 1
        : feature13 <= 0.017045F ? feature5 <= -0.865891F ? 1 : feature35 <= -0.132391F ? feature39 <= 0.02558F ? 1 : 4 : 4
        : feature2 <= 0.016281F
        ? feature16 <= 0.411201F
        ? feature26 <= 0.014409F ? 1
        : feature37 <= -0.045319F ? 1
        : feature31 <= 0.159836F ? feature27 <= 0.012658F ? 4 : feature6 <= 0.977407F ? feature5 <= 0.809457F ? 1 : 4 : 4 : 4
        : feature31 <= 0.123708F ? 4
        : feature6 <= -0.705607F ? feature18 <= 0.212515F ? feature4 <= -0.550055F ? 1 : 4 : 1
        : feature5 <= -0.981131F
        ? feature6 <= -0.136836F ? 0
        : feature12 <= 0.03966F ? 5 : feature38 <= -0.007993F ? 1 : feature13 <= 0.021622F ? feature7 <= 0.780079F ? 4 : 1 : 4
        : feature6 <= 0.969151F
        ? feature4 <= 0.978804F
        ? feature16 <= 0.571592F
        ? feature39 <= 0.023136F
        ? feature38 <= -0.007231F ? feature13 <= 0.02719F ? 5 : 4
        : feature25 <= 0.034221F
        ? feature12 <= 0.041344F ? feature11 <= 0.057592F ? 4 : 1
        : feature24 <= 0.060837F ? feature25 <= 0.033803F ? 4 : feature14 <= 0.016349F ? 4 : 1 : feature27 <= 0.013228F ? 1 : 4 : 4
        : feature23 <= 0.011204F ? 5
        : feature13 <= 0.018809F ? 5 : feature36 <= -0.067554F ? feature27 <= 0.022959F ? 4 : 1 : feature11 <= 0.077994F ? 5 : 4
        : feature22 <= 0.041812F ? feature32 <= 0.187042F ? feature16 <= 0.571732F ? 1 : 4 : 1 : 1 : feature11 <= 0.08547F ? 4 : 5
        : feature12 <= 0.05919F ? feature25 <= 0.03937F ? feature6 <= 0.997901F ? feature23 <= 0.017065F ? 4 : 1 : 4 : 4
        : feature12 <= 0.074713F ? 4 : 5
        : feature13 <= 0.044818F
        ? feature2 <= 0.017946F ? feature14 <= 0.006472F ? 5 : 1
        : feature1 <= 0.0537F
        ? feature16 <= 0.328422F ? feature3 <= 0.017909F ? 0 : 1 : feature19 <= 0.080441F ? 4 : feature16 <= 0.439674F ? 4 : 1
        : feature0 <= 0.111599F ? 2 : 1 : feature0 <= 0.223627F ? 0 : 5
        : feature10 <= 0.886483F
        ? feature6 <= 0.985017F
        ? feature16 <= 0.542024F ? 1
        : feature10 <= 0.148941F ? 1
        : feature0 <= 0.017824F ? feature24 <= 0.048257F ? 1 : 4
        : feature17 <= 0.407847F ? 1
        : feature12 <= 0.047244F
        ? feature15 <= 0.506083F ? feature5 <= -0.824616F ? 1 : feature35 <= -0.125927F ? feature19 <= 0.105227F ? 1 : 4 : 4 : 4 : 4 : 1
        : feature10 <= 0.906084F ? 1 : 5
        : feature26 <= 0.013298F ? 1
        : feature6 <= 0.243403F
        ? feature21 <= 0.054598F ? feature11 <= 0.07074F ? 0 : feature34 <= 0.5F ? 1 : 4
        : feature32 <= 0.157702F
        ? feature0 <= 0.609274F ? feature38 <= 0.003215F ? 4 : feature32 <= 0.070025F ? 0 : 4 : feature7 <= 0.800535F ? 1 : 4 : 1 : 2
        : feature38 <= 0.004475F
        ? feature10 <= 0.859404F
        ? feature20 <= 0.118694F
        ? feature24 <= 0.097297F
        ? feature36 <= -0.07368F ? feature42 <= 0.006367F ? feature4 <= 0.086233F ? 1 : feature7 <= 0.821689F ? 4 : 1 : 4
        : feature3 <= 0.040944F
        ? feature6 <= 0.985584F ? feature27 <= 0.014085F ? 4 : feature37 <= -0.033906F ? 1 : feature32 <= 0.00995F ? 1 : 4
        : feature27 <= 0.010067F ? 4 : 1 : 1 : 1 : feature24 <= 0.080229F ? 1 : 4 : 1 : feature15 <= 0.463054F ? 2 : 1
        : feature23 <= 0.011299F ? feature5 <= -0.849278F ? feature34 <= 0.494005F ? 5 : 4 : feature0 <= 0.438497F ? 4 : 1
        : feature21 <= 0.046914F
        ? feature18 <= 0.332296F ? feature16 <= 0.60167F ? 1 : feature32 <= 0.018957F ? feature7 <= 0.614342F ? 4 : 1 : 4
        : feature5 <= 0.679534F ? 1 : 4
        : feature39 <= 0.011771F
        ? feature16 <= 0.542024F ? feature10 <= 0.581117F ? 4 : 1
        : feature24 <= 0.024038F ? 1
        : feature2 <= 0.009097F
        ? feature2 <= 0.000951F ? feature15 <= 0.46247F ? 1 : feature0 <= 0.564853F ? 4 : feature12 <= 0.054711F ? 1 : 4 : 4
        : feature1 <= 0.010558F ? 1 : 4
        : feature16 <= 0.535663F ? 4
        : feature20 <= 0.068493F ? feature12 <= 0.04893F ? 4 : 5
        : feature9 <= 0.973346F
        ? feature18 <= 0.254063F ? 1
        : feature16 <= 0.54381F ? 1
        : feature22 <= 0.033079F
        ? feature9 <= 0.3493F ? 4
        : feature5 <= 0.769365F
        ? feature12 <= 0.033003F ? 4
        : feature0 <= 0.635321F
        ? feature37 <= -0.044337F ? 4
        : feature20 <= 0.092269F ? feature1 <= 0.001416F ? 4 : 1
        : feature37 <= -0.030615F ? feature41 <= 0.105807F ? feature22 <= 0.021622F ? 1 : 4 : 1 : 1 : 4 : feature34 <= 0.519704F ? 4 : 1
        : feature27 <= 0.020492F
        ? feature4 <= 0.965687F
        ? feature0 <= 0.215873F ? 4 : feature13 <= 0.025316F ? feature24 <= 0.04058F ? 4 : 1 : feature24 <= 0.03413F ? 1 : 4 : 1
        : feature16 <= 0.675617F ? 1 : 5 : 1
        : feature12 <= 0.068063F
        ? feature40 <= 0.024285F ? 4
        : feature9 <= 0.886032F
        ? feature3 <= 0.013597F ? feature11 <= 0.073239F ? 5 : 0
        : feature34 <= 0.716381F ? feature28 <= 0.226421F ? feature4 <= -0.264614F ? 4 : feature26 <= 0.030227F ? 0 : 4 : 0 : 4 : 5 : 4
        : feature37 <= -0.751349F
        ? feature23 <= 0.057789F
        ? feature34 <= 0.569682F
        ? feature26 <= 0.034221F
        ? feature17 <= 0.274805F
        ? feature28 <= 16.93318F
        ? feature29 <= 1.362319F
        ? feature20 <= 0.087719F ? feature14 <= 0.044164F ? feature39 <= 0.622279F ? 2 : feature16 <= 0.49383F ? 2 : 1 : 0
        : feature6 <= 0.692873F
        ? feature2 <= 0.774297F ? 1 : feature20 <= 0.1325F ? feature12 <= 0.071839F ? 2 : feature21 <= 0.071875F ? 2 : 1 : 1
        : feature3 <= 34.332413F ? feature11 <= 0.073604F ? feature11 <= 0.072917F ? 1 : 2 : 1 : 2
        : feature11 <= 0.050595F ? 4 : feature2 <= 1.174081F ? 1 : feature5 <= 0.697012F ? feature39 <= 0.921809F ? 2 : 3 : 5
        : feature8 <= 0.497804F ? feature17 <= 0.220666F ? feature26 <= 0.028061F ? 2 : 1 : 5 : feature2 <= 3.704548F ? 2 : 0
        : feature29 <= 0.922552F
        ? feature27 <= 0.025362F
        ? feature5 <= -0.315462F ? feature29 <= 0.603091F ? 1 : 2
        : feature11 <= 0.054795F ? feature2 <= 0.233669F ? feature0 <= 0.51524F ? 1 : 0 : feature24 <= 0.021798F ? 4 : 5
        : feature15 <= 0.435523F ? feature4 <= -0.886541F ? feature4 <= -0.970825F ? 0 : 2 : feature29 <= 0.873435F ? 1 : 5
        : feature4 <= 0.138136F
        ? feature15 <= 0.612195F
        ? feature31 <= 1.861067F ? 1
        : feature7 <= 0.866258F
        ? feature22 <= 0.030581F ? feature27 <= 0.020492F ? feature13 <= 0.02439F ? 5 : 1 : 5
        : feature5 <= 0.295852F ? feature15 <= 0.530864F ? feature15 <= 0.465854F ? 2 : 1 : 2 : feature24 <= 0.061069F ? 1 : 2 : 5
        : feature0 <= 0.508968F ? 0 : 5
        : feature26 <= 0.0317F
        ? feature35 <= -5.122777F ? 2
        : feature29 <= 0.861216F
        ? feature17 <= 0.309034F ? 2 : feature22 <= 0.016086F ? 2 : feature23 <= 0.017921F ? feature17 <= 0.474701F ? 2 : 1 : 1
        : feature12 <= 0.045455F ? 5 : 2 : 2 : feature36 <= -1.7693F ? feature0 <= 0.327548F ? 1 : 5 : feature0 <= 0.562813F ? 1 : 4
        : feature6 <= -0.46767F
        ? feature27 <= 0.024876F
        ? feature6 <= -0.975518F ? 0
        : feature29 <= 4.24961F
        ? feature4 <= 0.811319F
        ? feature10 <= 0.741919F
        ? feature4 <= -0.737398F ? feature21 <= 0.040323F ? 5 : 2 : feature34 <= 0.464891F ? feature2 <= 1.003143F ? 5 : 2 : 2
        : feature21 <= 0.039702F ? 1 : 2 : feature31 <= 3.046434F ? 2 : 5 : feature28 <= 47.763058F ? 1 : 5
        : feature16 <= 0.711739F ? 2 : feature27 <= 0.031161F ? feature41 <= 6.425485F ? 5 : 2 : 2
        : feature0 <= 0.440297F
        ? feature29 <= 1.318598F
        ? feature5 <= 0.438707F
        ? feature21 <= 0.055556F
        ? feature29 <= 1.312268F
        ? feature27 <= 0.021053F
        ? feature25 <= 0.02439F ? 5
        : feature34 <= 0.42439F ? 5 : feature21 <= 0.046647F ? feature16 <= 0.792352F ? feature15 <= 0.437653F ? 2 : 5 : 2 : 2
        : feature22 <= 0.040115F ? 5 : 1 : 2
        : feature15 <= 0.425428F ? 4 : feature20 <= 0.092896F ? feature5 <= 0.363181F ? feature27 <= 0.02439F ? 2 : 5 : 1 : 1
        : feature21 <= 0.035831F ? 5
        : feature25 <= 0.027027F ? feature23 <= 0.024476F ? 5 : 0
        : feature13 <= 0.023392F ? 2
        : feature4 <= 0.197065F
        ? feature14 <= 0.010152F ? 5 : feature17 <= 0.361893F ? feature17 <= 0.354422F ? 1 : 2 : feature15 <= 0.577396F ? 1 : 5 : 5
        : feature21 <= 0.035503F
        ? feature2 <= 0.348345F ? feature24 <= 0.0299F ? feature0 <= 0.23996F ? 5 : 3 : feature20 <= 0.048023F ? 0 : 2
        : feature6 <= -0.232531F ? feature20 <= 0.056511F ? feature6 <= -0.400076F ? 2 : 5 : feature32 <= 0.064792F ? 1 : 0 : 5
        : feature27 <= 0.008475F
        ? feature33 <= 13.459528F ? feature0 <= 0.20694F ? feature0 <= 0.093496F ? 3 : 5 : 2
        : feature6 <= -0.222935F ? 0
        : feature40 <= 1.707495F ? feature15 <= 0.557457F ? 1 : 5
        : feature0 <= 0.174848F ? feature12 <= 0.033233F ? 1 : feature22 <= 0.038363F ? feature24 <= 0.036842F ? 4 : 5 : 2 : 5
        : feature31 <= 5.66144F
        ? feature1 <= 6.791841F
        ? feature35 <= -5.612268F
        ? feature3 <= 4.358861F ? feature39 <= 0.561528F ? feature0 <= 0.179155F ? 2 : 0 : feature2 <= 1.521205F ? 5 : 2
        : feature7 <= 0.733037F ? 1 : feature10 <= 0.407596F ? 2 : 3
        : feature26 <= 0.013123F ? 2
        : feature10 <= 0.151183F
        ? feature2 <= 0.510848F ? feature11 <= 0.047887F ? 1 : 0
        : feature18 <= 0.13443F ? feature16 <= 0.547647F ? 5 : 2
        : feature31 <= 3.390435F ? feature5 <= -0.383211F ? 2 : feature10 <= 0.087695F ? 1 : 5
        : feature15 <= 0.426471F ? 4 : feature34 <= 0.338235F ? 4 : feature0 <= 0.193159F ? feature13 <= 0.030189F ? 2 : 5 : 5
        : feature5 <= 0.980201F
        ? feature25 <= 0.044304F
        ? feature13 <= 0.019178F
        ? feature16 <= 0.562F ? 0 : feature5 <= 0.151825F ? feature24 <= 0.034483F ? feature11 <= 0.058989F ? 2 : 5 : 5 : 2
        : feature20 <= 0.06267F
        ? feature36 <= -1.466183F
        ? feature23 <= 0.010753F ? 0
        : feature23 <= 0.018617F ? feature5 <= 0.182369F ? 5 : 2
        : feature31 <= 4.310987F ? feature9 <= 0.804921F ? 5 : feature7 <= 0.96792F ? 0 : 5
        : feature31 <= 5.213626F ? feature32 <= 0.093674F ? feature39 <= 0.175714F ? 5 : feature7 <= 0.909343F ? 0 : 5 : 5 : 5
        : feature13 <= 0.026163F ? 5 : 0
        : feature0 <= 0.158857F ? feature5 <= -0.097988F ? feature15 <= 0.533493F ? 0 : 2 : 1
        : feature14 <= 0.023599F
        ? feature38 <= -0.344983F ? 5
        : feature41 <= 4.202474F
        ? feature6 <= -0.286566F ? 2
        : feature24 <= 0.028497F ? 5
        : feature30 <= 2.429631F ? feature14 <= 0.013699F ? 5 : 2
        : feature11 <= 0.088816F
        ? feature9 <= 0.733566F ? feature27 <= 0.027972F ? feature13 <= 0.034483F ? 0 : feature11 <= 0.07377F ? 0 : 5 : 5
        : feature26 <= 0.021201F ? 0 : 5 : 5 : 2 : feature25 <= 0.035294F ? feature0 <= 0.317529F ? 1 : 5 : 2
        : feature14 <= 0.013201F ? feature34 <= 0.491443F ? feature7 <= 0.861876F ? 0 : 5 : 1
        : feature32 <= 0.029268F ? feature15 <= 0.498772F ? 0 : 5 : 2 : feature32 <= 0.094272F ? 0 : feature7 <= 0.886134F ? 5 : 4
        : feature5 <= 0.934983F ? 2 : 1
        : feature9 <= 0.31703F
        ? feature0 <= 0.21762F
        ? feature6 <= 0.503617F
        ? feature2 <= 19.442265F
        ? feature5 <= 0.956678F
        ? feature10 <= 0.033319F ? 0 : feature11 <= 0.060976F ? 0 : feature31 <= 6.542327F ? feature20 <= 0.069444F ? 0 : 5 : 5 : 0 : 3
        : 2
        : feature3 <= 3.423612F ? 0
        : feature11 <= 0.079787F
        ? feature4 <= -0.845542F ? feature16 <= 0.625761F ? 5 : feature14 <= 0.023196F ? 3 : 5
        : feature31 <= 11.050272F
        ? feature5 <= 0.072098F ? feature19 <= 0.023287F ? feature13 <= 0.033149F ? 3 : 5 : 5 : feature5 <= 0.459158F ? 3 : 5
        : feature14 <= 0.024129F ? 3 : 5 : feature42 <= 8.466168F ? feature36 <= -2.514353F ? feature13 <= 0.034921F ? 5 : 0 : 5 : 5
        : feature36 <= -1.672892F
        ? feature5 <= -0.986535F ? feature0 <= 0.402069F ? feature4 <= -0.06452F ? 5 : 0 : 5
        : feature3 <= 15.281901F
        ? feature20 <= 0.084615F
        ? feature11 <= 0.080519F
        ? feature25 <= 0.043668F
        ? feature6 <= -0.195729F
        ? feature0 <= 0.329395F ? feature24 <= 0.040816F ? feature27 <= 0.016129F ? 0 : feature24 <= 0.033003F ? 0 : 2 : 5
        : feature35 <= -6.621368F ? 2 : 5
        : feature21 <= 0.059347F
        ? feature21 <= 0.035623F ? 0
        : feature2 <= 0.575634F ? feature17 <= 0.691418F ? 0 : feature22 <= 0.027569F ? 3 : 5
        : feature22 <= 0.040431F
        ? feature6 <= 0.824948F
        ? feature15 <= 0.470732F
        ? feature12 <= 0.043636F ? feature7 <= 0.952471F ? feature12 <= 0.029412F ? 5 : feature11 <= 0.061381F ? 0 : 5 : 5
        : feature39 <= 0.275713F ? 0 : 5
        : feature27 <= 0.009901F ? feature15 <= 0.537897F ? 5 : 3 : feature40 <= 1.354079F ? feature13 <= 0.027273F ? 5 : 0 : 5
        : feature6 <= 0.851273F ? 1 : feature20 <= 0.067073F ? 5 : 4 : 0 : feature7 <= 0.828613F ? feature14 <= 0.02809F ? 0 : 2 : 5
        : feature10 <= 0.356646F ? feature7 <= 0.82425F ? 3 : 0 : 2 : feature4 <= -0.071732F ? 2 : feature8 <= 0.609313F ? 5 : 0
        : feature22 <= 0.026455F ? 5 : feature33 <= 13.108833F ? 0 : 1
        : feature41 <= 7.745119F ? feature36 <= -2.579821F ? feature11 <= 0.07971F ? 5 : 2 : 1 : 3
        : feature5 <= 0.239853F ? feature13 <= 0.02451F ? 4 : 5 : 1
        : feature24 <= 0.020151F ? feature39 <= 1.01828F ? 5 : feature4 <= 0.403335F ? feature8 <= 0.74163F ? 2 : 5 : 2
        : feature26 <= 0.02439F
        ? feature6 <= 0.581041F
        ? feature5 <= 0.185459F
        ? feature30 <= 2.771707F
        ? feature38 <= -0.043531F ? feature20 <= 0.080332F ? 5 : feature12 <= 0.052023F ? 5 : 2
        : feature1 <= 0.624147F ? 5 : feature15 <= 0.593596F ? 2 : 5
        : feature41 <= 8.888761F
        ? feature14 <= 0.011299F ? feature24 <= 0.032129F ? feature24 <= 0.024793F ? 5 : 0 : 2
        : feature27 <= 0.017199F
        ? feature4 <= -0.757301F
        ? feature3 <= 4.475247F ? feature4 <= -0.785963F ? 5 : 0
        : feature1 <= 14.640716F ? feature2 <= 6.397606F ? feature26 <= 0.023102F ? 3 : 0 : 0 : 5
        : feature9 <= 0.773094F ? 5 : feature0 <= 0.50614F ? 4 : 5
        : feature34 <= 0.515892F
        ? feature4 <= 0.982025F
        ? feature3 <= 0.573548F ? feature0 <= 0.504478F ? 0 : 4 : feature2 <= 0.778847F ? feature0 <= 0.535343F ? 4 : 5 : 5
        : feature20 <= 0.067568F ? 5 : 0 : feature31 <= 5.492079F ? 2 : 5 : feature27 <= 0.018237F ? 3 : 2
        : feature28 <= 39.879505F
        ? feature34 <= 0.446341F ? 5 : feature21 <= 0.069444F ? feature33 <= 6.691537F ? 2 : 5 : feature15 <= 0.488943F ? 2 : 1 : 3
        : feature5 <= -0.178025F ? feature21 <= 0.034392F ? 5 : 2
        : feature35 <= -7.525035F ? 3
        : feature16 <= 0.729396F ? 1
        : feature28 <= 11.677008F ? feature26 <= 0.018182F ? 5 : feature15 <= 0.592138F ? 0 : 5 : feature24 <= 0.023499F ? 2 : 5
        : feature28 <= 5.781864F
        ? feature7 <= 0.468404F ? 1
        : feature18 <= 0.177663F ? feature32 <= 0.04878F ? feature2 <= 0.287847F ? 1 : 2 : feature0 <= 0.739495F ? 0 : 5
        : feature23 <= 0.020779F ? feature5 <= 0.127938F ? 2 : 1 : feature38 <= 0.259986F ? feature8 <= 0.810516F ? 5 : 0 : 2
        : feature3 <= 46.69205F
        ? feature40 <= 5.715012F
        ? feature19 <= 0.202256F
        ? feature37 <= -1.340575F
        ? feature23 <= 0.014493F
        ? feature4 <= -0.956225F ? 3 : feature24 <= 0.060811F ? feature3 <= 38.489883F ? 5 : feature0 <= 0.692368F ? 3 : 5 : 1
        : feature26 <= 0.030928F
        ? feature26 <= 0.025105F
        ? feature35 <= -9.809617F ? 2
        : feature34 <= 0.550369F ? feature5 <= 0.843969F ? feature4 <= 0.747341F ? 5 : feature25 <= 0.025078F ? 5 : 3 : 1 : 2
        : feature42 <= 3.80772F ? feature14 <= 0.013587F ? 0 : feature11 <= 0.096203F ? 5 : 3
        : feature14 <= 0.012397F ? feature3 <= 0.46725F ? 3 : feature6 <= 0.825977F ? 5 : 2
        : feature6 <= -0.211318F
        ? feature7 <= 0.895465F
        ? feature23 <= 0.019943F ? feature0 <= 0.701296F ? feature7 <= 0.742728F ? 3 : 2 : 5
        : feature11 <= 0.036111F ? feature7 <= 0.818276F ? 5 : 2 : feature37 <= -4.059995F ? feature21 <= 0.043614F ? 2 : 5 : 5
        : feature15 <= 0.474453F ? 3 : 5
        : feature15 <= 0.561275F
        ? feature10 <= 0.07151F ? 5
        : feature22 <= 0.033241F
        ? feature14 <= 0.028881F ? feature11 <= 0.081921F ? 5 : feature17 <= 0.713196F ? 5 : feature16 <= 0.860168F ? 3 : 5
        : feature12 <= 0.02952F ? 2 : 5
        : feature9 <= 0.523798F ? feature14 <= 0.02589F ? 5 : feature10 <= 0.117133F ? 5 : 3 : feature14 <= 0.016901F ? 5 : 2
        : feature37 <= -2.425569F ? feature26 <= 0.028205F ? feature6 <= -0.068769F ? 3 : feature40 <= 3.053179F ? 3 : 5 : 5 : 5
        : feature11 <= 0.040214F ? feature25 <= 0.033248F ? 5 : 3
        : feature40 <= 1.822383F ? feature10 <= 0.194534F ? feature22 <= 0.038168F ? 5 : 2 : 1
        : feature25 <= 0.049096F
        ? feature23 <= 0.033679F ? feature32 <= 0.004951F ? feature12 <= 0.042216F ? 2 : 5 : 5
        : feature33 <= 3.756586F ? feature24 <= 0.035533F ? 2 : 5 : feature12 <= 0.033846F ? 2 : 5 : feature0 <= 0.670695F ? 2 : 5
        : feature27 <= 0.01292F
        ? feature5 <= 0.138133F ? feature6 <= -0.126901F ? 0 : feature12 <= 0.07013F ? 5 : 2 : feature0 <= 0.520542F ? 1 : 3
        : feature26 <= 0.031802F
        ? feature6 <= 0.353629F
        ? feature37 <= -0.839824F
        ? feature0 <= 0.567776F
        ? feature11 <= 0.047859F ? 0
        : feature4 <= 0.921364F ? feature13 <= 0.044444F ? feature25 <= 0.025352F ? feature7 <= 0.821303F ? 5 : 0 : 5 : 3
        : feature21 <= 0.042614F ? feature12 <= 0.046322F ? 0 : 3 : 5 : feature14 <= 0.014151F ? feature26 <= 0.02589F ? 0 : 5 : 5
        : feature23 <= 0.021352F ? 0 : feature4 <= 0.355958F ? 5 : 2
        : feature22 <= 0.036667F ? feature21 <= 0.047198F ? 5 : feature39 <= 0.474152F ? 5 : feature0 <= 0.487264F ? 1 : 2 : 2
        : feature16 <= 0.625076F ? feature18 <= 0.069074F ? 0 : 2 : feature34 <= 0.452555F ? 1 : 5
        : feature13 <= 0.014409F ? feature11 <= 0.052897F ? 5 : 0 : feature19 <= 0.202487F ? 0 : 5
        : feature13 <= 0.03663F ? feature11 <= 0.075325F ? feature6 <= -0.091601F ? 2 : 5 : 0 : 3 : feature4 <= -0.755249F ? 3 : 5
        : feature30 <= 3.239516F
        ? feature34 <= 0.419512F ? feature6 <= 0.006538F ? 0 : feature0 <= 0.460983F ? 2 : 4
        : feature6 <= 0.719709F
        ? feature29 <= 0.496538F ? feature12 <= 0.043367F ? 0 : feature0 <= 0.200397F ? 1 : 2
        : feature40 <= 3.131393F
        ? feature39 <= 0.260689F ? feature36 <= -1.831304F ? feature0 <= 0.339984F ? 0 : 5 : feature4 <= -0.86044F ? 5 : 2
        : feature20 <= 0.093995F
        ? feature4 <= -0.818901F ? feature17 <= 0.471481F ? feature15 <= 0.55122F ? 2 : 0 : 5
        : feature10 <= 0.3036F
        ? feature18 <= 0.173663F ? feature23 <= 0.018182F ? feature12 <= 0.067797F ? 2 : 1 : 2
        : feature8 <= 0.404172F ? 1 : feature11 <= 0.0425F ? 4 : 2 : feature31 <= 3.631921F ? 2 : 0
        : feature2 <= 1.147928F ? 1 : feature25 <= 0.041131F ? feature7 <= 0.313657F ? 1 : 3 : 2
        : feature26 <= 0.037855F ? feature33 <= 4.326604F ? feature21 <= 0.036415F ? 2 : 3 : 5 : 2
        : feature4 <= 0.167674F
        ? feature5 <= -0.045051F ? feature7 <= 0.560961F ? 0 : 2 : feature4 <= -0.394021F ? 2 : feature29 <= 1.741203F ? 1 : 3
        : feature3 <= 40.003662F ? 2 : 1
        : feature37 <= -2.373301F
        ? feature6 <= -0.583958F ? 2
        : feature9 <= 0.207663F ? feature7 <= 0.59848F ? 3 : feature12 <= 0.056047F ? 5 : 3
        : feature24 <= 0.035264F ? 2 : feature25 <= 0.051095F ? feature4 <= 0.81887F ? 3 : feature24 <= 0.037736F ? 2 : 3 : 2
        : feature21 <= 0.043127F ? feature13 <= 0.025397F ? 2 : 3
        : feature13 <= 0.044386F
        ? feature14 <= 0.022727F ? feature15 <= 0.536058F ? feature40 <= 1.698366F ? 0 : 2 : 5
        : feature25 <= 0.04878F ? 5 : feature0 <= 0.581702F ? 2 : 5 : 2
        : feature27 <= 0.026471F
        ? feature6 <= 0.521708F
        ? feature30 <= 4.75648F
        ? feature23 <= 0.028133F
        ? feature27 <= 0.014925F
        ? feature28 <= 18.087734F
        ? feature6 <= 0.331152F ? feature23 <= 0.02267F ? 2 : feature0 <= 0.579668F ? 2 : 5 : feature18 <= 0.440124F ? 2 : 5
        : feature26 <= 0.014493F ? 0 : 5
        : feature38 <= 0.413089F ? feature33 <= 5.37792F ? 2 : 5 : feature33 <= 12.300259F ? 2 : feature14 <= 0.016129F ? 5 : 2
        : feature25 <= 0.026578F ? 2 : feature20 <= 0.073684F ? 5 : 0
        : feature13 <= 0.013405F ? 0
        : feature10 <= 0.84633F
        ? feature14 <= 0.012755F ? 1
        : feature0 <= 0.106351F ? 2
        : feature27 <= 0.017422F ? feature15 <= 0.381773F ? 3 : feature30 <= 5.078394F ? 3 : 5 : feature30 <= 5.253076F ? 2 : 3
        : feature0 <= 0.119548F ? 1 : 4
        : feature4 <= -0.732302F ? 3
        : feature10 <= 0.563914F
        ? feature24 <= 0.053381F ? feature34 <= 0.644608F ? feature2 <= 0.345327F ? 0 : feature32 <= 0.166667F ? 2 : 0 : 1 : 1
        : feature36 <= -2.273142F ? 5 : feature11 <= 0.060526F ? 1 : 4 : feature0 <= 0.334444F ? 0 : 5
        : feature22 <= 0.049738F ? feature42 <= 2.019342F ? feature9 <= 0.015128F ? 0 : 1 : 2
        : feature32 <= 0.020782F ? feature9 <= 0.018156F ? 0 : 2 : feature4 <= -0.795175F ? feature11 <= 0.070588F ? 4 : 0 : 0
        : feature31 <= 1.339978F
        ? feature10 <= 0.009352F
        ? feature19 <= 0.005415F
        ? feature17 <= 0.060005F ? feature3 <= 0.182441F ? 0 : 1
        : feature12 <= 0.090439F
        ? feature5 <= 0.512492F
        ? feature3 <= 0.794431F
        ? feature32 <= 0.012195F ? feature19 <= 0.003094F ? 0 : 4 : feature4 <= 0.752381F ? 0 : feature7 <= 0.431127F ? 0 : 4
        : feature17 <= 0.165932F ? 0 : 2 : feature7 <= 0.365613F ? 1 : 0
        : feature7 <= 0.333103F ? feature7 <= 0.275435F ? 1 : 3 : feature23 <= 0.028646F ? 4 : 0
        : feature7 <= 0.293225F ? feature11 <= 0.093093F ? 0 : 1
        : feature30 <= 0.55149F
        ? feature5 <= 0.178402F
        ? feature16 <= 0.50488F ? feature23 <= 0.020833F ? feature10 <= 0.006533F ? 3 : 0 : feature9 <= 0.078717F ? 4 : 0
        : feature7 <= 0.438666F ? 1 : 0 : 1
        : feature40 <= 0.399522F ? feature6 <= 0.924695F ? 3 : feature11 <= 0.090452F ? 5 : 3 : feature13 <= 0.040892F ? 1 : 2
        : feature0 <= 0.106925F
        ? feature21 <= 0.040984F ? feature24 <= 0.041885F ? 1 : 5
        : feature40 <= 0.265111F
        ? feature9 <= 0.937315F
        ? feature42 <= 0.025167F
        ? feature3 <= 0.048274F
        ? feature24 <= 0.031496F ? feature8 <= 0.922454F ? 4 : 2
        : feature31 <= 1.113664F
        ? feature27 <= 0.021333F
        ? feature26 <= 0.011952F ? feature11 <= 0.078591F ? 4 : 0
        : feature22 <= 0.026738F ? 1
        : feature29 <= 0.459967F
        ? feature38 <= -0.008825F ? feature20 <= 0.073491F ? 4 : 1
        : feature40 <= 0.117443F
        ? feature22 <= 0.053165F
        ? feature23 <= 0.033537F
        ? feature39 <= 0.008266F ? 1
        : feature5 <= -0.998408F ? 1
        : feature10 <= 0.817592F
        ? feature37 <= -0.054381F ? feature34 <= 0.494005F ? 4 : feature16 <= 0.554744F ? 1 : feature11 <= 0.080863F ? 4 : 1
        : feature19 <= 0.004868F ? 1 : feature21 <= 0.055556F ? feature3 <= 0.019669F ? 4 : 1 : 4 : feature0 <= 0.052006F ? 4 : 1
        : feature12 <= 0.059259F ? 4 : 5 : 1 : 1 : 1 : feature11 <= 0.07932F ? 4 : 0
        : feature14 <= 0.009772F ? 4 : feature22 <= 0.032698F ? 1 : feature0 <= 0.045611F ? 0 : 4
        : feature22 <= 0.034091F ? feature40 <= 0.058183F ? feature0 <= 0.007538F ? 4 : 2 : feature0 <= 0.018297F ? 0 : 1
        : feature2 <= 0.016337F ? 4
        : feature27 <= 0.01791F ? feature14 <= 0.012539F ? 4 : feature35 <= -0.216411F ? 0 : 4 : feature22 <= 0.041801F ? 0 : 4
        : feature5 <= 0.968244F
        ? feature28 <= 0.109916F
        ? feature6 <= 0.039606F ? feature35 <= -0.333642F ? 0 : 4
        : feature17 <= 0.050909F ? feature22 <= 0.039164F ? 0 : 1 : feature7 <= 0.853139F ? 4 : feature18 <= 0.144313F ? 1 : 2
        : feature22 <= 0.028424F
        ? feature11 <= 0.045732F ? 5
        : feature11 <= 0.101266F
        ? feature2 <= 0.017873F ? feature30 <= 0.488384F ? 1 : 4
        : feature39 <= 0.073633F
        ? feature42 <= 0.045101F ? feature19 <= 0.028126F ? 0 : 1
        : feature12 <= 0.063452F
        ? feature3 <= 0.02256F ? 1 : feature33 <= 0.508606F ? feature16 <= 0.757512F ? 0 : feature13 <= 0.02799F ? 0 : 4 : 1 : 1
        : feature27 <= 0.008357F ? 4 : 1 : 1
        : feature5 <= 0.942061F
        ? feature6 <= -0.744871F
        ? feature19 <= 0.115832F
        ? feature0 <= 0.10017F ? feature12 <= 0.05985F ? 0 : feature9 <= 0.815899F ? feature34 <= 0.586207F ? 0 : 4 : 4
        : feature4 <= 0.08179F ? 0 : 1 : feature17 <= 0.374654F ? 4 : feature26 <= 0.008876F ? 4 : 0
        : feature20 <= 0.109453F
        ? feature27 <= 0.003268F ? feature7 <= 0.973295F ? 0 : 4
        : feature3 <= 0.018318F ? feature2 <= 0.029814F ? feature11 <= 0.068063F ? 1 : 0 : 4
        : feature18 <= 0.327038F
        ? feature12 <= 0.03866F
        ? feature2 <= 0.325411F
        ? feature11 <= 0.073048F
        ? feature21 <= 0.052342F ? 1 : feature24 <= 0.038462F ? 1 : feature21 <= 0.070886F ? feature23 <= 0.031128F ? 0 : 1 : 1 : 1 : 4
        : feature3 <= 0.44247F
        ? feature41 <= 0.128209F ? feature5 <= -0.89442F ? 0 : 4
        : feature12 <= 0.070707F
        ? feature11 <= 0.095718F
        ? feature6 <= 0.107754F
        ? feature39 <= 0.067355F
        ? feature9 <= 0.858041F
        ? feature40 <= 0.103533F ? 0
        : feature4 <= 0.767139F
        ? feature23 <= 0.024221F
        ? feature12 <= 0.039514F ? 1
        : feature23 <= 0.023973F
        ? feature20 <= 0.066502F ? feature11 <= 0.07337F ? 4 : 0
        : feature10 <= 0.080812F ? 4 : feature32 <= 0.045679F ? feature25 <= 0.043243F ? 0 : feature11 <= 0.072727F ? 0 : 4 : 0 : 1 : 0
        : feature32 <= 0.114634F ? 0 : 4 : feature24 <= 0.048649F ? 0 : feature9 <= 0.866104F ? 4 : 1
        : feature23 <= 0.032877F ? feature3 <= 0.08713F ? feature26 <= 0.02551F ? 1 : 4 : feature35 <= -0.518395F ? 0 : 1 : 2
        : feature23 <= 0.014019F ? feature19 <= 0.048536F ? feature15 <= 0.490196F ? 4 : 0 : 1
        : feature19 <= 0.00432F ? feature20 <= 0.096154F ? feature9 <= 0.086882F ? 1 : 4 : 0
        : feature5 <= -0.316742F ? feature41 <= 0.170634F ? 0 : feature15 <= 0.471744F ? feature26 <= 0.030303F ? 0 : 4 : 4
        : feature24 <= 0.072193F
        ? feature34 <= 0.557457F
        ? feature2 <= 0.015632F ? feature20 <= 0.079412F ? feature0 <= 0.084047F ? 0 : 1 : 4
        : feature32 <= 0.031707F ? feature3 <= 0.096658F ? 4 : feature23 <= 0.022989F ? feature20 <= 0.078329F ? 0 : 4 : 0
        : feature31 <= 0.938192F
        ? feature21 <= 0.050847F ? feature24 <= 0.043478F ? 0 : 1
        : feature31 <= 0.866605F ? feature22 <= 0.038194F ? feature0 <= 0.065307F ? 4 : 0 : 0 : feature23 <= 0.022959F ? 4 : 0
        : feature19 <= 0.108783F ? feature10 <= 0.188263F ? feature21 <= 0.053221F ? 0 : 4 : 0 : 4
        : feature25 <= 0.049869F ? feature22 <= 0.046832F ? 0 : 1 : 1 : feature36 <= -0.189331F ? 1 : 0
        : feature22 <= 0.032468F ? feature13 <= 0.032F ? 1 : 0 : 0
        : feature13 <= 0.023904F ? 1 : feature32 <= 0.091687F ? feature3 <= 0.039042F ? 0 : 4 : 0
        : feature10 <= 0.086116F ? feature23 <= 0.027228F ? 1 : 5 : feature37 <= -0.087451F ? feature12 <= 0.051429F ? 0 : 1 : 0
        : feature34 <= 0.405405F ? 0
        : feature34 <= 0.523227F
        ? feature5 <= 0.849999F
        ? feature21 <= 0.041451F ? 0 : feature27 <= 0.01938F ? feature4 <= 0.691178F ? feature28 <= 0.734982F ? 1 : 4 : 4 : 4 : 0
        : feature13 <= 0.024793F ? 4 : 0 : feature39 <= 0.04523F ? feature20 <= 0.109726F ? 1 : feature13 <= 0.027149F ? 4 : 0 : 1
        : feature4 <= 0.265025F ? feature20 <= 0.072581F ? 2 : 0 : 5
        : feature1 <= 0.104053F ? feature13 <= 0.020588F ? 0 : feature4 <= 0.155348F ? 4 : 1 : feature7 <= 0.778686F ? 1 : 0
        : feature24 <= 0.038071F ? 1 : feature1 <= 0.018554F ? feature2 <= 0.006865F ? 1 : 4 : feature37 <= -0.045916F ? 1 : 4
        : feature26 <= 0.036269F
        ? feature30 <= 0.842914F
        ? feature27 <= 0.003247F ? 0
        : feature27 <= 0.028169F
        ? feature19 <= 0.011771F ? feature3 <= 0.387158F ? 0 : 1
        : feature5 <= -0.607959F ? feature36 <= -0.909135F ? 4 : feature24 <= 0.05F ? 1 : 2
        : feature2 <= 0.021704F ? feature9 <= 0.467467F ? 5 : 1 : 1 : feature0 <= 0.062246F ? 4 : 0 : feature25 <= 0.041322F ? 0 : 4
        : feature17 <= 0.475534F ? feature0 <= 0.088253F ? 2 : 5 : 0
        : feature23 <= 0.030822F
        ? feature40 <= 0.172098F
        ? feature28 <= 0.218008F
        ? feature19 <= 0.043701F
        ? feature37 <= -0.057817F
        ? feature11 <= 0.092348F
        ? feature5 <= 0.521375F
        ? feature21 <= 0.050398F ? feature25 <= 0.044843F ? feature30 <= 0.429084F ? 1 : 4 : 5
        : feature20 <= 0.110236F
        ? feature0 <= 0.575353F
        ? feature2 <= 0.007119F ? feature21 <= 0.06689F ? feature12 <= 0.04534F ? 1 : 4 : 1
        : feature39 <= 0.06191F
        ? feature29 <= 0.272151F
        ? feature42 <= 0.016833F ? feature3 <= 0.041596F ? feature25 <= 0.052632F ? feature31 <= 0.470054F ? 1 : 4 : 4 : 0
        : feature8 <= 0.28004F ? 1
        : feature18 <= 0.077925F
        ? feature20 <= 0.070946F ? feature0 <= 0.217373F ? 4 : 1
        : feature31 <= 0.694253F
        ? feature25 <= 0.062745F ? feature3 <= 0.385155F ? feature11 <= 0.059347F ? 4 : feature6 <= -0.987858F ? 4 : 0 : 1
        : feature15 <= 0.498783F ? 0 : feature27 <= 0.009677F ? 4 : 1 : 1
        : feature20 <= 0.073171F ? feature6 <= 0.399277F ? 0 : 2
        : feature31 <= 0.617402F
        ? feature36 <= -0.134088F ? feature34 <= 0.466993F ? 4 : feature18 <= 0.081034F ? feature9 <= 0.719614F ? 4 : 1 : 1 : 0 : 0
        : feature2 <= 0.035881F ? feature34 <= 0.5F ? 0 : 4 : feature0 <= 0.545185F ? 4 : 0 : feature4 <= -0.198804F ? 0 : 1
        : feature29 <= 0.237017F ? 1 : 4 : feature34 <= 0.473039F ? 4 : 1
        : feature28 <= 0.044645F ? 5
        : feature22 <= 0.039568F ? feature34 <= 0.447761F ? 4 : 1
        : feature5 <= 0.660017F ? 1 : feature23 <= 0.026525F ? feature37 <= -0.108686F ? 1 : 4 : 1
        : feature39 <= 0.025244F ? 4
        : feature0 <= 0.161399F ? feature11 <= 0.099256F ? 4 : 1
        : feature25 <= 0.050667F
        ? feature19 <= 0.005218F ? feature7 <= 0.486919F ? 1 : 4 : feature30 <= 0.380461F ? 1 : feature29 <= 0.256496F ? 4 : 1
        : feature40 <= 0.160206F ? feature6 <= 0.958036F ? 1 : feature11 <= 0.110553F ? 4 : 1 : 4
        : feature42 <= 0.019103F
        ? feature34 <= 0.625917F
        ? feature20 <= 0.111717F
        ? feature23 <= 0.029703F
        ? feature12 <= 0.071225F
        ? feature7 <= 0.955702F ? feature21 <= 0.065274F ? 4 : feature16 <= 0.242042F ? 1 : feature36 <= -0.094874F ? 4 : 1 : 1
        : feature7 <= 0.591973F ? 4 : 1 : 1 : feature7 <= 0.547019F ? 1 : 0 : 0
        : feature6 <= 0.95341F ? feature1 <= 0.032965F ? feature8 <= 0.900112F ? 0 : 4 : 4 : 1
        : feature37 <= -0.068261F
        ? feature35 <= -0.521562F ? feature12 <= 0.060942F ? 1 : 0
        : feature39 <= 0.028692F ? feature22 <= 0.042017F ? feature31 <= 0.771279F ? feature40 <= 0.074441F ? 3 : 1 : 4 : 4
        : feature11 <= 0.082902F
        ? feature25 <= 0.048718F
        ? feature37 <= -0.087585F
        ? feature12 <= 0.053797F ? 1 : feature12 <= 0.05694F ? feature12 <= 0.05679F ? feature12 <= 0.053985F ? 5 : 1 : 5 : 1
        : feature39 <= 0.063954F
        ? feature26 <= 0.024823F ? 1
        : feature41 <= 0.161828F ? 5
        : feature37 <= -0.085955F ? 4
        : feature0 <= 0.362209F ? feature15 <= 0.555556F ? feature32 <= 0.007426F ? 4 : feature16 <= 0.780681F ? 1 : 4 : 4 : 1
        : feature0 <= 0.217883F ? 5 : 1 : feature25 <= 0.04902F ? 4 : 1 : feature5 <= -0.945176F ? feature21 <= 0.067989F ? 1 : 4 : 1
        : feature35 <= -0.36879F ? feature4 <= 0.030511F ? feature14 <= 0.021407F ? 4 : 1 : feature20 <= 0.098315F ? 0 : 1
        : feature31 <= 0.452555F
        ? feature22 <= 0.040984F
        ? feature36 <= -0.09442F ? feature34 <= 0.546341F ? 1 : feature34 <= 0.549261F ? 4 : 1
        : feature30 <= 0.232557F ? feature7 <= 0.811474F ? 5 : 1 : 4 : feature24 <= 0.070225F ? feature35 <= -0.205536F ? 4 : 1 : 1
        : feature1 <= 0.01019F ? feature0 <= 0.14822F ? 5 : 1
        : feature15 <= 0.581907F
        ? feature35 <= -0.342447F ? 1
        : feature9 <= 0.687993F ? 4
        : feature38 <= -0.007029F ? 4 : feature33 <= 0.060742F ? 4 : feature22 <= 0.025641F ? 4 : feature31 <= 0.791649F ? 1 : 4 : 0
        : feature22 <= 0.024938F ? feature23 <= 0.02449F ? 1 : 4
        : feature42 <= 0.037641F
        ? feature6 <= -0.672168F ? feature1 <= 0.019339F ? 1 : feature34 <= 0.562044F ? feature9 <= 0.899962F ? 0 : 4 : 1
        : feature42 <= 0.02772F
        ? feature10 <= 0.655952F
        ? feature16 <= 0.722776F ? feature7 <= 0.920539F ? feature6 <= 0.333373F ? 4 : feature22 <= 0.038806F ? 1 : 4 : 0 : 5
        : feature37 <= -0.050044F
        ? feature32 <= 0.006143F ? 4
        : feature5 <= 0.972676F
        ? feature0 <= 0.484788F
        ? feature29 <= 0.540948F ? feature35 <= -0.269661F ? feature12 <= 0.051873F ? 1 : 4 : 1 : feature38 <= -0.005728F ? 1 : 4 : 4
        : 4 : 4
        : feature37 <= -0.08234F
        ? feature20 <= 0.077519F ? feature13 <= 0.025926F ? feature40 <= 0.134158F ? 2 : 1 : 0
        : feature9 <= 0.310153F ? 4
        : feature4 <= -0.799486F ? 0
        : feature11 <= 0.049563F ? 2
        : feature29 <= 0.586118F ? feature31 <= 0.75623F ? feature12 <= 0.051515F ? 1 : feature0 <= 0.317004F ? 4 : 0 : 1
        : feature0 <= 0.165434F ? 1 : 4 : feature24 <= 0.065163F ? feature4 <= 0.292843F ? feature8 <= 0.938071F ? 0 : 4 : 4 : 4
        : feature3 <= 0.022457F ? feature18 <= 0.239297F ? 4 : 1
        : feature13 <= 0.044118F
        ? feature6 <= -0.615814F ? feature19 <= 0.201867F ? 0 : 1
        : feature14 <= 0.004167F ? feature14 <= 0.003731F ? 1 : 2
        : feature6 <= 0.970241F
        ? feature32 <= 0.107317F
        ? feature20 <= 0.10687F
        ? feature6 <= -0.191337F ? feature40 <= 0.128727F ? 0 : feature19 <= 0.026695F ? 0 : 1
        : feature5 <= 0.23558F
        ? feature23 <= 0.015F ? 4
        : feature12 <= 0.066496F ? feature32 <= 0.001229F ? 4 : feature4 <= -0.556778F ? feature4 <= -0.856421F ? 0 : 4 : 0
        : feature21 <= 0.071253F ? 0 : 4
        : feature4 <= 0.034947F ? feature22 <= 0.049275F ? feature40 <= 0.159969F ? 0 : feature42 <= 0.055205F ? 1 : 0 : 4
        : feature5 <= 0.931717F ? 1 : 4 : 1 : feature13 <= 0.024938F ? 4 : 1 : feature10 <= 0.452237F ? 0 : 1
        : feature11 <= 0.059172F ? 0 : 1
        : feature26 <= 0.031746F
        ? feature25 <= 0.038298F
        ? feature29 <= 0.386418F
        ? feature33 <= 0.098225F ? 1
        : feature37 <= -0.182013F
        ? feature21 <= 0.02965F ? feature25 <= 0.02994F ? feature2 <= 0.02363F ? feature8 <= 0.814116F ? 4 : 1 : 1 : 4 : 1
        : feature2 <= 0.011208F ? feature15 <= 0.502463F ? 1 : 4
        : feature10 <= 0.44945F
        ? feature1 <= 0.085538F
        ? feature22 <= 0.029508F ? 1 : feature27 <= 0.01385F ? feature19 <= 0.079616F ? 4 : 1 : feature5 <= 0.156714F ? 1 : 0 : 1 : 1
        : feature30 <= 1.024277F
        ? feature3 <= 0.148663F
        ? feature18 <= 0.170023F ? feature37 <= -0.177099F ? 1 : feature28 <= 0.391568F ? 1 : 0
        : feature15 <= 0.568293F
        ? feature6 <= 0.755423F
        ? feature22 <= 0.0399F
        ? feature19 <= 0.035068F ? feature0 <= 0.451058F ? 1 : 2 : feature9 <= 0.390414F ? feature34 <= 0.465517F ? 5 : 1 : 1
        : feature16 <= 0.667693F ? 1 : 0
        : feature35 <= -0.874304F ? feature23 <= 0.024862F ? feature37 <= -0.195486F ? 1 : 0 : 4
        : feature25 <= 0.037736F ? feature0 <= 0.116127F ? 0 : 1 : 0 : feature21 <= 0.046997F ? 1 : 0
        : feature38 <= 0.102739F
        ? feature6 <= 0.942306F ? feature33 <= 0.471033F ? 1 : feature33 <= 0.471888F ? 2 : 1
        : feature5 <= 0.217705F ? feature4 <= 0.157485F ? 1 : feature34 <= 0.55774F ? 1 : 5
        : feature4 <= -0.027367F ? 1 : feature5 <= 0.267207F ? 5 : 1 : feature22 <= 0.033766F ? 1 : 2
        : feature31 <= 1.249214F ? 0 : feature1 <= 0.451641F ? feature13 <= 0.027363F ? 1 : 4 : 2
        : feature11 <= 0.068702F
        ? feature39 <= 0.076635F
        ? feature20 <= 0.0975F
        ? feature31 <= 0.790284F ? feature19 <= 0.016038F ? 0 : feature0 <= 0.200789F ? 0 : 1
        : feature26 <= 0.031073F
        ? feature23 <= 0.017143F ? 1
        : feature9 <= 0.81867F ? feature13 <= 0.044355F ? feature38 <= -0.07086F ? 4 : feature3 <= 0.036357F ? 4 : 0 : 1
        : feature18 <= 0.174842F ? feature15 <= 0.49635F ? 1 : 4 : 0 : 1 : 1
        : feature29 <= 0.346791F ? feature22 <= 0.047091F ? feature11 <= 0.04611F ? 0 : 1 : 2
        : feature37 <= -0.238394F
        ? feature26 <= 0.015345F ? 5
        : feature5 <= -0.516561F ? 2
        : feature34 <= 0.458537F ? 2
        : feature1 <= 0.43919F
        ? feature4 <= -0.442104F ? feature16 <= 0.72068F ? 2 : feature12 <= 0.052632F ? 0 : 1
        : feature32 <= 0.087805F ? 1 : feature19 <= 0.039367F ? 0 : 1 : feature22 <= 0.037249F ? 1 : 2
        : feature25 <= 0.06087F
        ? feature35 <= -0.573122F ? feature16 <= 0.693447F ? feature13 <= 0.032864F ? 0 : feature27 <= 0.016349F ? 1 : 0 : 4
        : feature39 <= 0.080097F ? 4 : 1 : 2
        : feature19 <= 0.004855F ? feature37 <= -0.121205F ? feature24 <= 0.091153F ? feature7 <= 0.304417F ? 1 : 0 : 1 : 5
        : feature31 <= 0.972878F
        ? feature36 <= -0.256167F
        ? feature39 <= 0.055997F ? feature37 <= -0.130522F ? 1 : 0
        : feature31 <= 0.825523F
        ? feature5 <= -0.448808F
        ? feature5 <= -0.449271F ? feature4 <= 0.720913F ? feature22 <= 0.044177F ? 1 : feature4 <= -0.077046F ? 2 : 1 : 2 : 2 : 1
        : feature15 <= 0.454094F ? feature13 <= 0.024931F ? 0 : 1 : feature33 <= 0.142731F ? feature33 <= 0.140654F ? 1 : 0 : 1
        : feature25 <= 0.053435F
        ? feature27 <= 0.005797F ? feature21 <= 0.067073F ? 0 : 1 : feature25 <= 0.03966F ? feature26 <= 0.025105F ? 1 : 4 : 1
        : feature26 <= 0.022346F ? 0 : feature28 <= 0.195463F ? 1 : 4
        : feature3 <= 0.435358F
        ? feature41 <= 0.810235F
        ? feature10 <= 0.806401F
        ? feature2 <= 0.071009F ? feature25 <= 0.057214F ? feature4 <= 0.180258F ? 0 : 1 : 4
        : feature12 <= 0.046595F ? feature8 <= 0.826086F ? 0 : 4
        : feature6 <= -0.768615F ? feature27 <= 0.019481F ? 0 : 1
        : feature31 <= 1.310692F
        ? feature3 <= 0.200535F ? feature22 <= 0.038298F ? 1 : feature13 <= 0.036946F ? 2 : 1
        : feature24 <= 0.048649F ? 2 : feature25 <= 0.03937F ? 0 : feature37 <= -0.135941F ? 1 : 0 : 0 : feature0 <= 0.118229F ? 2 : 1
        : feature12 <= 0.062992F ? feature26 <= 0.030395F ? 2 : feature13 <= 0.035398F ? 1 : 2 : feature17 <= 0.425363F ? 1 : 2
        : feature2 <= 0.067671F ? feature14 <= 0.016393F ? 0 : 1
        : feature27 <= 0.003145F ? feature13 <= 0.03F ? 5 : 1 : feature0 <= 0.141241F ? feature2 <= 0.329126F ? 2 : 1 : 1
        : feature31 <= 1.029814F
        ? feature1 <= 0.022638F ? feature11 <= 0.091176F ? feature17 <= 0.48399F ? 0 : feature7 <= 0.874051F ? 5 : 1 : 1
        : feature36 <= -0.278846F
        ? feature5 <= -0.603135F
        ? feature5 <= -0.997913F ? 0
        : feature25 <= 0.042781F ? 1 : feature7 <= 0.849266F ? feature22 <= 0.039216F ? 1 : feature1 <= 0.167237F ? 2 : 1 : 1
        : feature26 <= 0.044321F
        ? feature4 <= 0.67951F
        ? feature37 <= -0.194116F
        ? feature4 <= -0.505637F ? feature26 <= 0.038023F ? feature22 <= 0.046575F ? 1 : 2 : 2
        : feature39 <= 0.342431F ? 1 : feature18 <= 0.304612F ? 1 : 5
        : feature28 <= 0.363242F
        ? feature2 <= 0.029156F ? feature5 <= 0.380959F ? feature10 <= 0.175583F ? feature7 <= 0.66458F ? 1 : 4 : 1 : 0 : 1
        : feature29 <= 0.387673F ? feature11 <= 0.057377F ? 4 : 0 : 1
        : feature22 <= 0.039106F ? 1 : feature28 <= 0.353759F ? feature7 <= 0.445348F ? 2 : 1 : 2 : feature22 <= 0.04878F ? 0 : 1
        : feature42 <= 0.068133F ? feature19 <= 0.005161F ? 4 : feature23 <= 0.030151F ? feature0 <= 0.641082F ? 1 : 0 : 0
        : feature22 <= 0.048257F ? 0 : 4
        : feature40 <= 0.286404F
        ? feature4 <= 0.65132F
        ? feature14 <= 0.01145F ? feature7 <= 0.902274F ? 4 : feature21 <= 0.045802F ? 0 : 1
        : feature11 <= 0.093264F ? feature25 <= 0.057357F ? 0 : 4 : 4 : feature7 <= 0.800003F ? 0 : 2
        : feature6 <= 0.689251F
        ? feature19 <= 0.043731F
        ? feature13 <= 0.014493F ? 0
        : feature6 <= -0.941146F ? 0
        : feature4 <= -0.809446F ? 0
        : feature20 <= 0.098404F
        ? feature38 <= -0.089012F ? 1 : feature10 <= 0.655184F ? feature12 <= 0.068602F ? 2 : feature27 <= 0.01173F ? 1 : 2 : 1 : 1
        : feature35 <= -1.21914F ? 2 : 1 : feature37 <= -0.289159F ? 1 : feature7 <= 0.919715F ? 0 : 1
        : feature35 <= -1.305387F
        ? feature6 <= 0.690663F
        ? feature20 <= 0.040123F ? 0
        : feature13 <= 0.0475F ? feature19 <= 0.038387F ? feature42 <= 0.502316F ? 1 : feature29 <= 0.291219F ? 1 : 2 : 1 : 1
        : feature23 <= 0.049689F ? 1 : 0
        : feature23 <= 0.055838F
        ? feature18 <= 0.178485F
        ? feature42 <= 0.033437F
        ? feature37 <= -0.033503F
        ? feature13 <= 0.021429F ? feature27 <= 0.017442F ? 0 : 2
        : feature26 <= 0.02551F ? feature7 <= 0.859549F ? 4 : 0
        : feature17 <= 0.249787F
        ? feature4 <= 0.555726F
        ? feature4 <= -0.959534F ? 0
        : feature19 <= 0.011563F
        ? feature12 <= 0.077586F ? feature23 <= 0.054348F ? feature1 <= 0.013007F ? feature7 <= 0.714271F ? 4 : 0 : 4 : 1 : 1
        : feature28 <= 0.068147F ? 0 : feature25 <= 0.052369F ? 4 : 1 : 0 : feature9 <= 0.834652F ? feature28 <= 0.101489F ? 1 : 4 : 4
        : 0
        : feature16 <= 0.264098F ? 1
        : feature6 <= -0.937864F ? feature10 <= 0.502298F ? 0 : 1
        : feature16 <= 0.652812F
        ? feature35 <= -1.023957F ? feature4 <= -0.594744F ? 0 : feature26 <= 0.031847F ? 1 : feature6 <= 0.539435F ? 2 : 1
        : feature0 <= 0.182174F
        ? feature3 <= 0.386569F ? feature39 <= 0.026178F ? 4 : feature1 <= 0.0189F ? 4 : feature27 <= 0.005988F ? 1 : 0 : 1
        : feature0 <= 0.698535F
        ? feature11 <= 0.08871F
        ? feature13 <= 0.043887F
        ? feature5 <= 0.616544F
        ? feature6 <= 0.956939F
        ? feature10 <= 0.678296F
        ? feature22 <= 0.033537F ? 1
        : feature20 <= 0.103359F
        ? feature4 <= -0.234185F ? feature5 <= 0.097126F ? feature17 <= 0.220238F ? 0 : 2 : 1
        : feature35 <= -0.979417F ? 1 : feature25 <= 0.038889F ? 1 : 0 : 1 : 1
        : feature19 <= 0.004041F ? 4 : feature3 <= 0.101635F ? 0 : 1 : 1
        : feature19 <= 0.022773F ? feature26 <= 0.029316F ? 0 : feature25 <= 0.063536F ? feature1 <= 0.023444F ? 4 : 1 : 4 : 2
        : feature4 <= 0.814625F ? feature5 <= -0.579319F ? 2 : feature25 <= 0.069519F ? 1 : feature0 <= 0.46839F ? 4 : 1 : 2
        : feature23 <= 0.055172F ? 0 : 4 : feature11 <= 0.070845F ? 4 : feature13 <= 0.025974F ? 0 : 2
        : feature34 <= 0.556373F ? feature14 <= 0.009302F ? feature12 <= 0.046322F ? 0 : 1 : 1 : 0
        : feature5 <= 0.563805F
        ? feature5 <= -0.828823F ? 4
        : feature2 <= 0.038085F ? feature0 <= 0.565801F ? 1 : 0 : feature16 <= 0.392654F ? feature18 <= 0.0072F ? 0 : 1 : 0 : 1
        : feature40 <= 0.46566F
        ? feature13 <= 0.051282F
        ? feature11 <= 0.099217F
        ? feature10 <= 0.847795F
        ? feature6 <= 0.246142F
        ? feature1 <= 0.045699F
        ? feature15 <= 0.563415F
        ? feature4 <= 0.963986F
        ? feature42 <= 0.019689F ? 4
        : feature24 <= 0.044041F
        ? feature29 <= 0.268184F ? 4
        : feature5 <= 0.016039F
        ? feature42 <= 0.05364F ? feature16 <= 0.818193F ? 4 : 5 : feature1 <= 0.030512F ? feature26 <= 0.016393F ? 5 : 1 : 0
        : feature12 <= 0.055901F ? 1 : 4
        : feature29 <= 0.389319F ? 0 : feature28 <= 0.610652F ? 4 : feature13 <= 0.032698F ? feature14 <= 0.003448F ? 4 : 0 : 1
        : feature7 <= 0.882938F ? 4 : feature0 <= 0.049555F ? 5 : 1 : feature0 <= 0.059864F ? 4 : 5
        : feature40 <= 0.351108F
        ? feature3 <= 3.476331F
        ? feature6 <= 0.081651F
        ? feature31 <= 1.486736F
        ? feature30 <= 1.216623F
        ? feature37 <= -0.157504F
        ? feature2 <= 0.093967F ? 1
        : feature24 <= 0.039267F ? 1
        : feature23 <= 0.018182F ? feature16 <= 0.460652F ? 1 : 2
        : feature5 <= 0.746795F ? feature2 <= 0.318544F ? 0 : feature0 <= 0.129701F ? 0 : 2 : feature14 <= 0.011628F ? 0 : 1
        : feature3 <= 0.032877F ? feature24 <= 0.050676F ? 5 : 0
        : feature9 <= 0.897287F
        ? feature23 <= 0.013736F ? feature0 <= 0.110525F ? 0 : 1
        : feature28 <= 0.555386F ? feature34 <= 0.442543F ? 4 : 0 : feature6 <= 0.030311F ? 0 : feature42 <= 0.059042F ? 1 : 0
        : feature14 <= 0.009804F ? 0 : 1 : 5
        : feature0 <= 0.433465F
        ? feature20 <= 0.05483F ? feature38 <= 0.019468F ? feature27 <= 0.018293F ? feature42 <= 0.150949F ? 1 : 0 : 5 : 4
        : feature20 <= 0.108824F
        ? feature2 <= 0.045736F
        ? feature11 <= 0.036745F ? 4
        : feature4 <= 0.695064F ? feature26 <= 0.006098F ? feature34 <= 0.643032F ? 4 : feature24 <= 0.003279F ? 4 : 0 : 0
        : feature18 <= 0.145373F ? 0 : feature35 <= -0.936275F ? 4 : 1
        : feature15 <= 0.58231F
        ? feature42 <= 0.055105F
        ? feature22 <= 0.026316F ? 4
        : feature36 <= -0.085167F
        ? feature27 <= 0.002825F ? feature6 <= -0.031747F ? 4 : 0 : feature4 <= 0.362407F ? 0 : feature8 <= 0.807098F ? 4 : 0 : 4
        : feature39 <= 0.103745F
        ? feature33 <= 4.824739F
        ? feature25 <= 0.061281F
        ? feature32 <= 0.315725F
        ? feature37 <= -0.168091F
        ? feature29 <= 0.73107F
        ? feature29 <= 0.722878F
        ? feature13 <= 0.042254F
        ? feature39 <= 0.09593F
        ? feature5 <= 0.669663F ? feature7 <= 0.922697F ? 0 : feature22 <= 0.035623F ? 5 : 0 : feature23 <= 0.022654F ? 0 : 4
        : feature31 <= 1.894449F ? 4 : feature9 <= 0.500201F ? 5 : 0 : feature0 <= 0.055208F ? 5 : 0 : feature21 <= 0.055409F ? 0 : 1
        : feature13 <= 0.017544F
        ? feature35 <= -0.568683F
        ? feature24 <= 0.0625F
        ? feature13 <= 0.017391F ? feature30 <= 1.374035F ? 4 : feature34 <= 0.426829F ? feature26 <= 0.019718F ? 4 : 0 : 0 : 4
        : feature0 <= 0.205604F ? 5 : 4 : 2
        : feature22 <= 0.043046F
        ? feature12 <= 0.069364F
        ? feature32 <= 0.143735F ? 0 : feature41 <= 0.440947F ? 4 : feature32 <= 0.153563F ? feature35 <= -1.016209F ? 0 : 4 : 0
        : feature11 <= 0.083744F ? 0 : feature0 <= 0.064742F ? 5 : 4 : feature21 <= 0.049479F ? 4 : feature15 <= 0.561275F ? 0 : 4
        : feature38 <= -0.035853F
        ? feature23 <= 0.012195F ? 5
        : feature15 <= 0.552567F
        ? feature20 <= 0.084699F
        ? feature25 <= 0.020478F ? 5
        : feature27 <= 0.021008F ? feature1 <= 0.121764F ? feature0 <= 0.145996F ? 5 : 0 : 0 : feature0 <= 0.019383F ? 5 : 0 : 0
        : feature6 <= 0.021821F ? 0 : 4
        : feature12 <= 0.070707F
        ? feature6 <= 0.021086F
        ? feature5 <= 0.989526F ? feature3 <= 0.058476F ? feature36 <= -0.458971F ? 5 : 0 : 0
        : feature3 <= 0.081047F ? 4 : feature22 <= 0.042493F ? 0 : feature24 <= 0.053763F ? 4 : 0
        : feature11 <= 0.058104F ? feature3 <= 0.117151F ? 4 : feature12 <= 0.053435F ? 0 : 4
        : feature33 <= 0.454274F ? feature13 <= 0.034884F ? feature0 <= 0.017796F ? 5 : 4 : 0
        : feature13 <= 0.02005F ? feature20 <= 0.091954F ? 0 : 5 : 0 : feature13 <= 0.0399F ? 0 : 5 : feature22 <= 0.044586F ? 0 : 2
        : feature21 <= 0.062696F ? 4 : feature25 <= 0.062016F ? feature5 <= -0.553908F ? 5 : 0 : 0 : feature10 <= 0.815845F ? 0 : 1
        : feature31 <= 1.866568F
        ? feature19 <= 0.02911F ? 2
        : feature40 <= 0.207174F ? 4 : feature10 <= 0.743078F ? feature0 <= 0.034604F ? 1 : feature28 <= 0.979558F ? 1 : 0 : 1
        : feature34 <= 0.472155F ? feature14 <= 0.016667F ? 0 : feature0 <= 0.274839F ? 1 : 2
        : feature5 <= 0.997128F
        ? feature14 <= 0.0181F ? feature28 <= 1.449836F ? feature13 <= 0.012887F ? 5 : feature2 <= 0.304108F ? 0 : 1 : 0
        : feature14 <= 0.018182F ? feature26 <= 0.024938F ? 0 : 4
        : feature16 <= 0.438849F ? feature12 <= 0.060109F ? 1 : 0
        : feature33 <= 2.791431F ? 0 : feature29 <= 0.927201F ? 4 : feature23 <= 0.02381F ? 0 : 4
        : feature34 <= 0.519512F ? feature7 <= 0.932372F ? 4 : 2 : 0 : feature1 <= 0.056942F ? 5 : feature12 <= 0.066225F ? 0 : 5
        : feature13 <= 0.030986F ? feature10 <= 0.668274F ? 4 : 1 : 0
        : feature16 <= 0.389779F ? feature0 <= 0.507222F ? 4 : 5 : feature5 <= 0.698507F ? feature40 <= 0.320105F ? 0 : 1 : 1
        : feature31 <= 2.213556F
        ? feature14 <= 0.029661F
        ? feature13 <= 0.015584F ? feature15 <= 0.535452F ? 2 : 0
        : feature26 <= 0.036827F
        ? feature38 <= 0.033653F
        ? feature39 <= 0.123146F
        ? feature21 <= 0.046729F ? feature2 <= 0.096605F ? 4 : 1
        : feature19 <= 0.050036F
        ? feature12 <= 0.067449F
        ? feature1 <= 0.235523F
        ? feature6 <= 0.192413F ? feature39 <= 0.093416F ? feature14 <= 0.011952F ? feature15 <= 0.541463F ? 4 : 0 : 0 : 4
        : feature23 <= 0.017241F ? 0 : 4 : feature38 <= -0.038893F ? 4 : 0 : 4
        : feature16 <= 0.824459F
        ? feature10 <= 0.821245F
        ? feature39 <= 0.04601F ? 0
        : feature24 <= 0.044156F ? 5 : feature23 <= 0.01497F ? 5 : feature25 <= 0.03271F ? feature27 <= 0.016393F ? 1 : 0 : 0
        : feature27 <= 0.01061F ? 0 : 4 : feature0 <= 0.005702F ? 0 : 5 : feature38 <= 0.016474F ? 1 : 0 : feature20 <= 0.080332F ? 4 : 0
        : feature20 <= 0.085106F ? feature7 <= 0.932988F ? 0 : 2 : 4 : 4
        : feature27 <= 0.019608F
        ? feature6 <= 0.083896F ? feature7 <= 0.944591F ? 4 : 0
        : feature14 <= 0.012245F ? 0
        : feature26 <= 0.037383F
        ? feature15 <= 0.449495F ? feature25 <= 0.039894F ? feature23 <= 0.015113F ? 4 : 0 : 4
        : feature11 <= 0.076294F ? 0
        : feature4 <= -0.887451F ? 5 : feature13 <= 0.022082F ? 4 : feature12 <= 0.052288F ? feature11 <= 0.077922F ? 4 : 0 : 0
        : feature27 <= 0.005236F ? 0 : 4
        : feature27 <= 0.020253F ? 4
        : feature13 <= 0.029703F ? feature0 <= 0.103612F ? feature11 <= 0.077114F ? feature13 <= 0.029091F ? 0 : 5 : 5 : 5 : 0
        : feature27 <= 0.020779F
        ? feature12 <= 0.050667F ? 5
        : feature5 <= -0.968694F ? feature12 <= 0.061224F ? 0 : 5 : feature14 <= 0.008671F ? 1 : feature42 <= 0.291002F ? 1 : 0
        : feature15 <= 0.501222F ? 3 : 4
        : feature28 <= 1.994256F
        ? feature5 <= 0.905954F
        ? feature22 <= 0.030986F
        ? feature36 <= -0.449159F ? feature0 <= 0.377855F ? feature16 <= 0.818858F ? feature5 <= -0.978165F ? 0 : 1 : 0 : 4
        : feature20 <= 0.060519F ? 5 : 0
        : feature6 <= -0.939252F ? 0
        : feature28 <= 0.897574F ? 1
        : feature6 <= -0.216749F
        ? feature36 <= -0.469582F
        ? feature23 <= 0.035422F
        ? feature27 <= 0.02583F
        ? feature8 <= 0.936051F
        ? feature40 <= 0.356115F ? feature0 <= 0.274335F ? 0 : 2 : feature6 <= -0.532152F ? 2 : feature23 <= 0.029316F ? 2 : 1 : 1 : 5
        : feature0 <= 0.218888F ? 4 : 0 : feature28 <= 1.442278F ? 1 : 0
        : feature4 <= 0.948327F ? feature12 <= 0.043814F ? 2 : feature35 <= -1.409552F ? 2 : feature35 <= -0.789296F ? 0 : 2 : 5
        : feature27 <= 0.019704F ? feature3 <= 0.39983F ? feature27 <= 0.014019F ? 1 : feature13 <= 0.03268F ? 4 : 1 : 1 : 2
        : feature6 <= 0.072284F
        ? feature35 <= -0.839119F
        ? feature28 <= 3.014435F
        ? feature27 <= 0.004202F ? feature0 <= 0.071843F ? feature7 <= 0.984087F ? 0 : 2 : 5
        : feature28 <= 2.031359F ? feature26 <= 0.023377F ? feature7 <= 0.815199F ? 1 : 5 : 0
        : feature0 <= 0.387317F
        ? feature41 <= 1.501354F
        ? feature41 <= 0.593072F ? feature7 <= 0.939865F ? 4 : 0
        : feature3 <= 0.162491F ? feature20 <= 0.070681F ? 4 : feature1 <= 0.23036F ? 1 : 0
        : feature38 <= 0.101039F ? feature6 <= -0.355068F ? feature5 <= -0.482034F ? 2 : feature37 <= -0.323816F ? 2 : 0 : 0
        : feature11 <= 0.062189F ? 0 : 1 : feature7 <= 0.755538F ? 2 : 1 : feature12 <= 0.054688F ? 0 : feature0 <= 0.410473F ? 1 : 2
        : feature31 <= 5.555154F
        ? feature41 <= 1.151832F ? 0
        : feature22 <= 0.035623F
        ? feature26 <= 0.028369F ? feature21 <= 0.041916F ? 4 : 0 : feature11 <= 0.053299F ? 2 : feature37 <= -0.456524F ? 2 : 0
        : feature21 <= 0.046322F ? 5
        : feature24 <= 0.068702F ? feature4 <= 0.27296F ? 0 : feature1 <= 0.560834F ? 5 : feature23 <= 0.02719F ? 0 : 5 : 5
        : feature7 <= 0.731991F ? feature0 <= 0.016018F ? 2 : 5 : feature26 <= 0.013661F ? feature10 <= 0.459536F ? 0 : 4 : 0
        : feature15 <= 0.473301F ? 0 : feature12 <= 0.036946F ? 2 : 1
        : feature41 <= 0.719842F ? feature14 <= 0.018382F ? feature9 <= 0.820461F ? 2 : 4 : 1
        : feature21 <= 0.039578F ? 1
        : feature24 <= 0.059459F
        ? feature6 <= 0.073157F ? 4
        : feature13 <= 0.042105F
        ? feature5 <= 0.993443F ? feature30 <= 1.44885F ? feature0 <= 0.149294F ? feature7 <= 0.913675F ? 0 : 4 : 5 : 0 : 4
        : feature0 <= 0.17835F ? 0 : 5 : feature14 <= 0.013661F ? 5 : 4
        : feature8 <= 0.326299F ? feature9 <= 0.035764F ? 3 : feature32 <= 0.054187F ? 1 : feature9 <= 0.119671F ? 4 : 0
        : feature0 <= 0.416888F
        ? feature40 <= 0.242051F
        ? feature9 <= 0.922029F
        ? feature5 <= -0.836195F ? feature4 <= -0.210662F ? 5 : feature0 <= 0.031792F ? feature15 <= 0.568293F ? 0 : 4 : 4
        : feature5 <= 0.839031F
        ? feature25 <= 0.05698F
        ? feature3 <= 1.787184F
        ? feature42 <= 0.067862F
        ? feature0 <= 0.053179F
        ? feature34 <= 0.557178F ? feature22 <= 0.041812F ? 0 : feature0 <= 0.021643F ? 4 : 1 : feature7 <= 0.968568F ? 4 : 1
        : feature4 <= 0.459311F ? feature0 <= 0.183831F ? 1 : 4 : feature0 <= 0.174362F ? 5 : 2
        : feature23 <= 0.030973F
        ? feature25 <= 0.0347F
        ? feature0 <= 0.243001F
        ? feature11 <= 0.045226F ? feature22 <= 0.031359F ? 4 : 0
        : feature7 <= 0.821263F ? feature7 <= 0.815274F ? feature22 <= 0.030227F ? 4 : 0 : 4
        : feature37 <= 0.012896F ? 0 : feature16 <= 0.810249F ? 0 : 4 : feature0 <= 0.289094F ? 4 : feature0 <= 0.291944F ? 0 : 2
        : feature20 <= 0.06117F ? feature13 <= 0.025157F ? feature0 <= 0.06106F ? 0 : 4 : 1
        : feature27 <= 0.003731F ? feature41 <= 0.175446F ? 4 : feature5 <= 0.441368F ? feature20 <= 0.10221F ? 0 : 1 : 1
        : feature39 <= 0.045325F
        ? feature14 <= 0.015504F ? 0
        : feature12 <= 0.050761F ? 0 : feature21 <= 0.066832F ? feature12 <= 0.058673F ? 4 : feature12 <= 0.061662F ? 0 : 4 : 0
        : feature5 <= 0.731576F
        ? feature21 <= 0.075881F
        ? feature38 <= 0.002381F
        ? feature30 <= 0.67525F ? 5
        : feature18 <= 0.074033F ? 1
        : feature12 <= 0.061497F
        ? feature0 <= 0.314824F ? feature0 <= 0.011402F ? 1 : feature20 <= 0.083573F ? 0 : feature28 <= 0.93599F ? 1 : 0 : 1 : 1
        : feature42 <= 0.357069F ? feature1 <= 0.45103F ? 0 : feature7 <= 0.849555F ? 4 : 0 : feature5 <= 0.360159F ? 0 : 1
        : feature7 <= 0.810809F ? 0 : 1 : feature0 <= 0.041814F ? 5 : 1
        : feature23 <= 0.031128F ? 1 : feature21 <= 0.04065F ? 1 : feature36 <= -0.358529F ? 5 : feature26 <= 0.017964F ? 5 : 0
        : feature4 <= -0.037853F ? 0 : feature10 <= 0.158273F ? 2 : 1 : feature7 <= 0.893052F ? 4 : feature13 <= 0.030726F ? 4 : 0
        : feature0 <= 0.0594F ? feature37 <= -0.080699F ? 1 : 4 : feature0 <= 0.107865F ? 0 : 5
        : feature41 <= 0.458014F ? feature28 <= 0.820093F ? 1 : 4 : 0
        : feature10 <= 0.058018F ? feature27 <= 0.008721F ? 2 : feature32 <= 0.03528F ? 1 : 4
        : feature8 <= 0.509473F ? feature5 <= 0.057001F ? 5 : feature5 <= 0.435508F ? feature18 <= 0.130374F ? 1 : 0 : 1
        : feature5 <= 0.883996F
        ? feature5 <= -0.473984F
        ? feature28 <= 1.374993F ? feature25 <= 0.037037F ? 1 : 2
        : feature32 <= 0.042998F ? feature22 <= 0.0347F ? 4 : 2 : feature42 <= 0.327722F ? 4 : 0
        : feature17 <= 0.165911F ? feature12 <= 0.036946F ? 0 : 1
        : feature28 <= 1.329493F
        ? feature32 <= 0.171569F
        ? feature5 <= 0.640982F
        ? feature2 <= 0.298772F
        ? feature20 <= 0.094737F
        ? feature37 <= -0.203064F
        ? feature4 <= -0.756501F ? 4
        : feature39 <= 0.108961F ? feature3 <= 0.104067F ? 1 : feature9 <= 0.521005F ? 4 : 0
        : feature39 <= 0.159691F ? feature0 <= 0.379751F ? feature39 <= 0.11006F ? 4 : feature11 <= 0.055416F ? 4 : 1 : 0 : 0
        : feature31 <= 1.885382F
        ? feature19 <= 0.009846F ? 1
        : feature11 <= 0.054404F ? feature17 <= 0.423252F ? 4 : 1 : feature21 <= 0.0475F ? feature18 <= 0.231456F ? 4 : 0 : 0 : 1
        : feature12 <= 0.035948F ? 2 : 1 : 1 : feature24 <= 0.031429F ? 0 : 1 : 1
        : feature42 <= 0.143469F ? feature29 <= 1.179766F ? feature36 <= -0.34061F ? 1 : 4 : 0
        : feature12 <= 0.066667F
        ? feature22 <= 0.023136F ? feature20 <= 0.084302F ? 1 : feature0 <= 0.150092F ? 0 : 4
        : feature4 <= 0.756415F
        ? feature23 <= 0.032581F
        ? feature13 <= 0.021008F
        ? feature26 <= 0.034188F
        ? feature0 <= 0.054253F ? feature35 <= -1.184327F ? feature16 <= 0.824436F ? feature18 <= 0.199617F ? 1 : 0 : 1 : 1
        : feature28 <= 1.413301F ? feature11 <= 0.079096F ? 0 : 1 : 0 : feature0 <= 0.08252F ? 0 : 5
        : feature9 <= 0.438649F ? 0
        : feature7 <= 0.820647F ? feature7 <= 0.810451F ? 1 : 4
        : feature41 <= 1.204651F
        ? feature23 <= 0.026954F
        ? feature16 <= 0.837032F
        ? feature16 <= 0.72525F
        ? feature13 <= 0.028902F
        ? feature27 <= 0.024024F
        ? feature16 <= 0.697526F ? feature8 <= 0.94209F ? 0 : feature18 <= 0.228912F ? 0 : 1 : feature15 <= 0.495122F ? 1 : 0 : 1
        : feature13 <= 0.029491F ? feature9 <= 0.809916F ? 4 : 1
        : feature4 <= 0.106375F
        ? feature22 <= 0.031662F ? 1
        : feature3 <= 0.929261F ? feature24 <= 0.056911F ? feature13 <= 0.040956F ? 0 : 1 : feature36 <= -0.426353F ? 0 : 4 : 1 : 1 : 0
        : feature37 <= -0.077775F ? 1 : 0 : feature20 <= 0.083784F ? feature2 <= 0.314832F ? feature5 <= -0.062098F ? 1 : 0 : 1 : 1
        : feature13 <= 0.033435F ? 4 : 1 : feature32 <= 0.034146F ? feature0 <= 0.133468F ? 4 : 2 : 1 : feature7 <= 0.932224F ? 0 : 2
        : feature21 <= 0.053797F ? 0 : feature7 <= 0.830661F ? 4 : 1
        : feature37 <= -0.153067F ? feature19 <= 0.030219F ? 4 : feature25 <= 0.040134F ? feature4 <= -0.100825F ? 2 : 1 : 2 : 0
        : feature34 <= 0.456576F ? feature1 <= 0.304979F ? 0 : 1
        : feature5 <= -0.218475F ? 2
        : feature12 <= 0.030303F ? 0
        : feature10 <= 0.035744F ? 2 : feature31 <= 2.247415F ? feature25 <= 0.055118F ? feature12 <= 0.071247F ? 1 : 2 : 2 : 2
        : feature35 <= -0.291255F
        ? feature40 <= 0.251498F
        ? feature14 <= 0.028986F
        ? feature3 <= 0.03816F
        ? feature39 <= 0.092528F
        ? feature10 <= 0.940898F
        ? feature19 <= 0.093236F ? feature13 <= 0.021459F ? 4 : feature6 <= -0.00289F ? feature13 <= 0.030435F ? 0 : 2 : 4
        : feature35 <= -0.367079F
        ? feature0 <= 0.00732F ? 0
        : feature21 <= 0.039474F ? 0 : feature0 <= 0.097404F ? feature21 <= 0.041056F ? 1 : 4 : feature0 <= 0.17026F ? 1 : 4
        : feature0 <= 0.014429F ? 4 : 1 : 0 : 1
        : feature25 <= 0.054496F
        ? feature2 <= 0.019704F ? feature22 <= 0.034602F ? feature11 <= 0.052925F ? 4 : 1 : 0
        : feature0 <= 0.041657F
        ? feature28 <= 0.836653F ? feature27 <= 0.014778F ? 0 : 4
        : feature30 <= 2.149537F
        ? feature19 <= 0.368369F
        ? feature22 <= 0.023316F ? feature19 <= 0.150029F ? 1 : 0
        : feature37 <= -0.161536F ? feature15 <= 0.474453F ? 1 : 0
        : feature10 <= 0.887501F ? 0
        : feature1 <= 0.295905F ? feature5 <= 0.142351F ? 0 : feature27 <= 0.020478F ? feature18 <= 0.31031F ? 0 : 4 : 4 : 4
        : feature27 <= 0.006211F ? feature10 <= 0.867274F ? 4 : 0 : 5 : feature0 <= 0.0128F ? 2 : 0
        : feature31 <= 3.639886F
        ? feature30 <= 1.026134F ? 1
        : feature4 <= -0.992539F ? 1
        : feature2 <= 0.242661F
        ? feature6 <= 0.928701F
        ? feature8 <= 0.988563F
        ? feature0 <= 0.041718F ? 1
        : feature5 <= 0.694685F
        ? feature35 <= -0.36951F ? feature20 <= 0.088235F ? 0 : feature1 <= 0.069592F ? 1 : 0 : feature4 <= 0.251884F ? 0 : 4
        : feature32 <= 0.140587F ? feature6 <= 0.264113F ? 4 : 1 : 0 : 1 : feature25 <= 0.036745F ? 1 : feature7 <= 0.989878F ? 4 : 0
        : 1 : 4 : feature4 <= -0.030415F ? 0 : 4
        : feature0 <= 0.020519F ? feature7 <= 0.985326F ? 0 : 4 : feature37 <= -0.11954F ? 1 : feature2 <= 0.023828F ? 1 : 4
        : feature12 <= 0.021739F ? 0
        : feature31 <= 2.334635F
        ? feature10 <= 0.863198F
        ? feature10 <= 0.857684F
        ? feature17 <= 0.215032F ? 4 : feature37 <= -0.197673F ? feature32 <= 0.052567F ? feature28 <= 1.571369F ? 2 : 1 : 1 : 0 : 4
        : feature15 <= 0.398533F ? 0 : 1
        : feature33 <= 8.209565F
        ? feature4 <= -0.77517F ? 1
        : feature28 <= 1.672265F ? feature0 <= 0.220123F ? 1 : 5
        : feature13 <= 0.004167F ? 4
        : feature3 <= 0.373191F
        ? feature6 <= 0.961988F
        ? feature13 <= 0.031447F
        ? feature22 <= 0.02381F ? feature15 <= 0.485294F ? 2 : 4
        : feature10 <= 0.925991F
        ? feature21 <= 0.073107F
        ? feature41 <= 1.018962F
        ? feature2 <= 0.190202F
        ? feature5 <= 0.808287F
        ? feature27 <= 0.01506F ? feature6 <= -0.514777F ? feature0 <= 0.059025F ? 0 : 1 : 0 : feature0 <= 0.080089F ? 5 : 0 : 5
        : feature42 <= 0.299258F ? 1 : feature13 <= 0.026042F ? 0 : 4 : 1 : feature7 <= 0.985073F ? 4 : 1
        : feature22 <= 0.03719F ? 1 : 4 : feature0 <= 0.044564F ? 4 : feature0 <= 0.108011F ? 2 : 5 : 1
        : feature4 <= -0.188317F ? 4 : feature31 <= 4.243481F ? 1 : 0 : feature26 <= 0.022161F ? 4 : 5
        : feature4 <= 0.052652F ? feature21 <= 0.06192F ? 1 : feature11 <= 0.074866F ? 4 : 0 : 4
        : feature6 <= -0.867565F ? feature29 <= 0.555219F ? 3 : 1
        : feature37 <= -0.156909F
        ? feature29 <= 1.17126F
        ? feature24 <= 0.076023F
        ? feature5 <= -0.589204F ? feature7 <= 0.624545F ? 2 : 0 : feature30 <= 1.487457F ? 1 : feature39 <= 0.131633F ? 0 : 1
        : feature14 <= 0.037249F ? feature39 <= 0.096192F ? 0 : 1 : 3 : 0
        : feature12 <= 0.078591F
        ? feature22 <= 0.026923F ? 1 : feature42 <= 0.067351F ? feature17 <= 0.221679F ? 1 : 4 : feature28 <= 0.501101F ? 1 : 0 : 4
        : feature0 <= 0.454439F ? feature11 <= 0.087432F ? feature10 <= 0.023659F ? 4 : 0 : 1 : feature1 <= 0.806832F ? 3 : 1
        : feature31 <= 2.846613F
        ? feature5 <= -0.256675F
        ? feature5 <= -0.955123F
        ? feature6 <= 0.074593F ? feature20 <= 0.092391F ? feature7 <= 0.729887F ? feature0 <= 0.282544F ? 5 : 0 : 0 : 2
        : feature22 <= 0.032374F ? 1 : 5
        : feature1 <= 0.134267F ? feature8 <= 0.286785F ? 0 : feature23 <= 0.032787F ? 1 : 2
        : feature2 <= 0.147319F
        ? feature28 <= 1.987742F ? feature22 <= 0.04244F ? 1 : 2 : feature22 <= 0.033679F ? feature15 <= 0.487805F ? 2 : 5 : 0
        : feature39 <= 0.109913F ? feature28 <= 3.070208F ? feature19 <= 0.013475F ? 0 : 2 : feature21 <= 0.056555F ? 5 : 4
        : feature7 <= 0.939943F
        ? feature14 <= 0.008902F ? feature18 <= 0.066475F ? 0 : 2
        : feature12 <= 0.071795F
        ? feature29 <= 0.696762F
        ? feature22 <= 0.030471F ? 1
        : feature39 <= 0.136734F ? 1
        : feature9 <= 0.73042F ? feature12 <= 0.045685F ? feature12 <= 0.042929F ? 2 : 1 : 2 : feature21 <= 0.06689F ? 2 : 1
        : feature9 <= 0.776816F ? feature27 <= 0.01084F ? feature34 <= 0.457213F ? 1 : feature27 <= 0.010714F ? 2 : 1 : 2
        : feature30 <= 1.405434F ? 1 : 2 : feature18 <= 0.089027F ? 2 : feature0 <= 0.162407F ? 2 : 1
        : feature0 <= 0.52984F ? feature10 <= 0.785196F ? 2 : 1 : 0
        : feature26 <= 0.029915F
        ? feature3 <= 0.681399F
        ? feature38 <= -0.200708F ? feature5 <= 0.884776F ? 0 : 5
        : feature30 <= 1.089765F
        ? feature41 <= 1.936324F
        ? feature22 <= 0.041322F
        ? feature34 <= 0.542714F
        ? feature37 <= -0.29454F
        ? feature16 <= 0.893231F
        ? feature18 <= 0.157459F ? feature1 <= 0.525884F ? 1 : 2 : feature22 <= 0.03794F ? 1 : feature0 <= 0.360553F ? 4 : 1
        : feature11 <= 0.052786F ? 0 : 1 : feature16 <= 0.666377F ? 1 : 0 : feature15 <= 0.518337F ? feature11 <= 0.073491F ? 2 : 1 : 0
        : feature23 <= 0.032172F ? feature0 <= 0.32465F ? 1 : 2 : 0 : feature7 <= 0.839765F ? 2 : 5
        : feature10 <= 0.384296F
        ? feature15 <= 0.54878F
        ? feature0 <= 0.088826F ? feature13 <= 0.037037F ? 0 : 2
        : feature6 <= 0.528173F
        ? feature28 <= 2.728626F ? feature21 <= 0.035422F ? 1 : 2
        : feature40 <= 0.776695F ? feature9 <= 0.512965F ? 0 : feature19 <= 0.074418F ? 5 : 2 : 2
        : feature4 <= 0.10074F ? feature26 <= 0.02974F ? 1 : 0 : 2 : feature36 <= -0.95793F ? 5 : feature23 <= 0.023346F ? 0 : 2
        : feature10 <= 0.842687F
        ? feature0 <= 0.07375F ? feature5 <= 0.351317F ? feature20 <= 0.063712F ? 4 : 2 : feature7 <= 0.970111F ? 1 : 5
        : feature5 <= 0.120853F
        ? feature4 <= 0.846335F ? feature6 <= 0.217161F ? feature37 <= -0.275165F ? 2 : 0 : feature7 <= 0.876703F ? 4 : 1
        : feature2 <= 0.250664F ? feature23 <= 0.021739F ? 5 : 1 : 0
        : feature9 <= 0.636275F ? feature42 <= 0.354523F ? 2 : feature2 <= 0.263761F ? feature10 <= 0.391728F ? 1 : 0 : 1
        : feature37 <= -0.451269F
        ? feature24 <= 0.050279F
        ? feature42 <= 0.836488F
        ? feature36 <= -0.753267F ? feature28 <= 1.65065F ? 2 : feature4 <= -0.10138F ? 5 : feature4 <= 0.193776F ? 1 : 2 : 0
        : feature4 <= 0.00367F ? 0 : feature11 <= 0.059946F ? 2 : 5 : 1
        : feature27 <= 0.021858F
        ? feature39 <= 0.357129F
        ? feature21 <= 0.069486F
        ? feature19 <= 0.038876F ? feature17 <= 0.268627F ? 0 : feature10 <= 0.542926F ? 4 : 1
        : feature1 <= 0.485121F ? feature22 <= 0.026627F ? feature36 <= -0.710355F ? 2 : 0 : 0 : feature7 <= 0.943834F ? 1 : 0 : 1 : 5
        : feature7 <= 0.930257F ? 1 : 4 : feature29 <= 1.678805F ? 1 : 2
        : feature13 <= 0.022099F
        ? feature6 <= 0.829773F ? feature22 <= 0.024922F ? 1 : feature10 <= 0.508185F ? 2 : 1
        : feature24 <= 0.045283F ? 0 : feature12 <= 0.036145F ? 2 : 1
        : feature32 <= 0.075243F
        ? feature0 <= 0.054936F ? feature11 <= 0.067385F ? 0 : 1
        : feature4 <= 0.261048F
        ? feature4 <= -0.315747F
        ? feature29 <= 0.990209F ? feature19 <= 0.00915F ? 2 : feature20 <= 0.07563F ? feature12 <= 0.061594F ? 2 : 1 : 1 : 2
        : feature30 <= 1.841473F
        ? feature25 <= 0.045455F
        ? feature2 <= 0.442689F
        ? feature33 <= 0.414757F ? feature0 <= 0.466198F ? 1 : 5
        : feature32 <= 0.05122F ? feature1 <= 0.141569F ? feature0 <= 0.443911F ? 1 : 5 : 1 : feature0 <= 0.427127F ? 1 : 5 : 1
        : feature6 <= -0.923631F ? feature0 <= 0.302445F ? 0 : 2
        : feature12 <= 0.058673F ? feature2 <= 0.482808F ? 1 : feature3 <= 1.204686F ? 2 : 1 : 1
        : feature13 <= 0.023904F ? 0 : feature11 <= 0.069364F ? feature1 <= 0.569284F ? 1 : 2 : 1
        : feature30 <= 1.22318F ? feature23 <= 0.030675F ? feature25 <= 0.045614F ? 1 : feature0 <= 0.192476F ? 2 : 1 : 2
        : feature35 <= -1.202462F ? feature12 <= 0.068783F ? 2 : 1 : 1
        : feature12 <= 0.033854F ? 0
        : feature38 <= -0.092769F ? feature12 <= 0.05F ? 2 : 1
        : feature37 <= -0.648096F ? feature0 <= 0.22078F ? 1 : 5
        : feature5 <= 0.032718F ? feature11 <= 0.08971F ? 0 : 1
        : feature13 <= 0.023622F ? feature24 <= 0.057508F ? 0 : 1
        : feature15 <= 0.450122F ? 0
        : feature39 <= 0.061996F ? 5 : feature4 <= -0.481358F ? 5 : feature23 <= 0.017442F ? feature15 <= 0.536058F ? 1 : 4 : 1
        : feature10 <= 0.431666F
        ? feature14 <= 0.045F
        ? feature37 <= -0.316674F
        ? feature2 <= 0.135528F ? feature6 <= -0.331918F ? 2 : feature0 <= 0.524621F ? 1 : 5
        : feature40 <= 0.509881F ? feature11 <= 0.092593F ? feature34 <= 0.45122F ? 0 : feature28 <= 1.23231F ? 1 : 2 : 1
        : feature6 <= 0.749598F
        ? feature19 <= 0.034339F
        ? feature12 <= 0.077364F
        ? feature22 <= 0.034392F ? feature0 <= 0.262354F ? 1 : feature14 <= 0.028302F ? 2 : 1
        : feature3 <= 3.057325F ? 2 : feature19 <= 0.021155F ? feature0 <= 0.763004F ? 2 : 1 : 1 : feature25 <= 0.057592F ? 1 : 2
        : feature7 <= 0.637486F ? 1 : feature10 <= 0.358141F ? 2 : 1
        : feature4 <= 0.10545F
        ? feature32 <= 0.089242F ? feature11 <= 0.0475F ? 2 : feature2 <= 1.467973F ? 1 : feature3 <= 1.884593F ? 2 : 1 : 2
        : feature3 <= 1.862557F ? 2 : 1 : feature9 <= 0.211373F ? 1 : feature3 <= 0.532783F ? 2 : 0
        : feature15 <= 0.484185F ? feature0 <= 0.670511F ? 2 : 4 : 0
        : feature4 <= 0.532874F
        ? feature22 <= 0.04298F
        ? feature9 <= 0.62873F ? 1
        : feature38 <= 0.069937F
        ? feature33 <= 0.868993F ? feature30 <= 1.347692F ? 1 : 4
        : feature10 <= 0.724409F ? feature3 <= 0.210198F ? 4 : feature0 <= 0.071961F ? 1 : 0 : 1 : feature9 <= 0.747569F ? 2 : 5
        : feature35 <= -1.307177F ? 2 : feature26 <= 0.032164F ? 4 : 1 : feature7 <= 0.929041F ? 2 : 0
        : feature0 <= 0.458439F
        ? feature9 <= 0.204922F
        ? feature4 <= -0.827181F ? feature39 <= 0.105253F ? 0 : feature20 <= 0.116751F ? 3 : 2
        : feature30 <= 2.557316F
        ? feature5 <= 0.393191F
        ? feature5 <= -0.92612F ? feature0 <= 0.100595F ? 5 : 0
        : feature29 <= 0.543042F ? 4 : feature11 <= 0.136598F ? feature0 <= 0.030052F ? 1 : 2 : 1
        : feature6 <= -0.140815F ? 2 : feature19 <= 0.016842F ? feature22 <= 0.039711F ? 1 : 2 : 1 : feature5 <= -0.312305F ? 5 : 1
        : feature10 <= 0.823429F
        ? feature28 <= 27.162212F
        ? feature6 <= 0.271108F
        ? feature32 <= 0.240831F
        ? feature25 <= 0.019455F ? feature39 <= 0.282817F ? feature11 <= 0.100559F ? 0 : 1 : feature37 <= -0.238289F ? 2 : 0
        : feature6 <= -0.257116F
        ? feature4 <= 0.828465F
        ? feature42 <= 6.591007F
        ? feature8 <= 0.557288F ? feature7 <= 0.670973F ? feature9 <= 0.248938F ? 1 : 4 : 2
        : feature40 <= 0.640876F
        ? feature25 <= 0.052434F
        ? feature30 <= 1.59596F ? feature15 <= 0.526961F ? feature13 <= 0.024476F ? 2 : 1 : 0
        : feature13 <= 0.012012F ? 2 : feature6 <= -0.280904F ? 0 : 2 : feature7 <= 0.874051F ? feature0 <= 0.189097F ? 1 : 0 : 2
        : feature31 <= 6.410514F
        ? feature20 <= 0.087571F
        ? feature5 <= 0.448218F
        ? feature39 <= 0.135716F ? 0
        : feature23 <= 0.012539F ? 0
        : feature40 <= 0.817687F
        ? feature42 <= 0.954263F ? 2 : feature32 <= 0.148649F ? feature38 <= 0.009728F ? 2 : feature11 <= 0.075419F ? 0 : 2 : 2
        : feature5 <= -0.944203F ? 0 : 2 : feature41 <= 1.632143F ? 1 : 2 : feature0 <= 0.245144F ? 0 : 1 : 0
        : feature36 <= -1.531928F ? 2 : 5
        : feature21 <= 0.053412F ? feature18 <= 0.387816F ? 5 : 1 : feature41 <= 1.871197F ? feature20 <= 0.084211F ? 2 : 1 : 0
        : feature39 <= 0.226378F
        ? feature39 <= 0.002725F ? feature38 <= -0.151219F ? 5 : 0
        : feature18 <= 0.385964F
        ? feature7 <= 0.641169F ? feature4 <= 0.049464F ? 3 : feature16 <= 0.693322F ? 0 : 5
        : feature23 <= 0.014493F ? feature33 <= 3.314853F ? feature0 <= 0.181733F ? 0 : 4 : 5
        : feature0 <= 0.371136F
        ? feature38 <= 0.066945F
        ? feature6 <= 0.016677F
        ? feature9 <= 0.2604F ? feature16 <= 0.654138F ? 0 : 3
        : feature11 <= 0.068702F
        ? feature0 <= 0.036324F ? feature9 <= 0.508321F ? 0 : 4
        : feature37 <= -0.483172F
        ? feature31 <= 3.725263F ? feature24 <= 0.055233F ? 5 : 2 : feature18 <= 0.274612F ? feature27 <= 0.010067F ? 5 : 0 : 4 : 0 : 0
        : feature35 <= -1.31286F
        ? feature13 <= 0.019774F ? feature32 <= 0.125304F ? 5 : 0
        : feature39 <= 0.093839F ? feature34 <= 0.433824F ? feature6 <= 0.20454F ? 0 : feature10 <= 0.300135F ? 5 : 0 : 5
        : feature9 <= 0.483255F ? feature41 <= 2.718787F ? feature10 <= 0.295675F ? 0 : feature30 <= 2.189107F ? 5 : 0 : 5 : 0
        : feature7 <= 0.83627F ? 1 : 4 : feature1 <= 1.194914F ? 5 : 0
        : feature13 <= 0.028455F ? 5 : feature1 <= 3.203158F ? feature39 <= 0.110418F ? 3 : 0 : 5
        : feature11 <= 0.0563F ? feature21 <= 0.047872F ? 4 : 1 : feature5 <= -0.993078F ? 0 : 5
        : feature2 <= 0.320424F ? feature31 <= 3.33896F ? 2 : 5
        : feature12 <= 0.070461F
        ? feature9 <= 0.261676F
        ? feature27 <= 0.016327F ? feature8 <= 0.524473F ? feature0 <= 0.124636F ? 5 : 0 : feature7 <= 0.766406F ? 1 : 2 : 3
        : feature39 <= 0.604449F
        ? feature6 <= 0.076801F
        ? feature28 <= 9.69457F
        ? feature3 <= 0.33587F ? 2
        : feature12 <= 0.038462F ? 2
        : feature22 <= 0.044379F
        ? feature31 <= 3.770385F ? feature16 <= 0.751763F ? feature13 <= 0.026882F ? feature12 <= 0.046205F ? 0 : 2 : 0 : 2 : 0
        : feature14 <= 0.014423F ? 1 : 0
        : feature14 <= 0.021898F
        ? feature4 <= 0.795737F
        ? feature28 <= 9.869734F ? 5
        : feature35 <= -2.605769F ? feature34 <= 0.708029F ? feature39 <= 0.530141F ? 0 : feature13 <= 0.02809F ? 5 : 0 : 5 : 5
        : feature0 <= 0.069872F ? 4 : 5 : feature18 <= 0.230481F ? 3 : 5
        : feature8 <= 0.74055F ? feature18 <= 0.184171F ? 0 : feature10 <= 0.304376F ? 4 : 1
        : feature30 <= 4.128355F ? feature7 <= 0.866537F ? 4 : 2 : 5 : feature16 <= 0.678F ? 5 : feature2 <= 3.224244F ? 2 : 0 : 2
        : feature26 <= 0.012788F ? feature36 <= -0.242302F ? feature8 <= 0.909086F ? 0 : 1 : 0 : feature37 <= -0.532854F ? 1 : 2
        : feature5 <= 0.681935F
        ? feature5 <= -0.09708F
        ? feature33 <= 6.908415F
        ? feature38 <= -0.147487F ? 5
        : feature16 <= 0.70935F ? feature29 <= 0.826829F ? 4 : feature30 <= 2.958195F ? 2 : 1
        : feature5 <= -0.373644F ? feature36 <= -1.072615F ? 2 : feature41 <= 1.572074F ? 0 : 5 : feature11 <= 0.05136F ? 0 : 1
        : feature25 <= 0.032178F ? 0 : feature36 <= -2.041128F ? 5 : 1
        : feature30 <= 4.910426F
        ? feature31 <= 7.798843F
        ? feature3 <= 8.400249F
        ? feature24 <= 0.054422F
        ? feature19 <= 0.430337F
        ? feature37 <= -0.566085F
        ? feature13 <= 0.030641F
        ? feature34 <= 0.423645F ? 4
        : feature9 <= 0.585967F ? feature36 <= -1.825762F ? 0 : 1 : feature27 <= 0.015584F ? 0 : feature4 <= 0.07597F ? 0 : 2
        : feature5 <= 0.016908F ? 0 : feature13 <= 0.032967F ? feature25 <= 0.035714F ? feature0 <= 0.084655F ? 1 : 4 : 5 : 1
        : feature20 <= 0.050595F ? feature7 <= 0.970252F ? 1 : 4
        : feature40 <= 0.474924F ? feature15 <= 0.471744F ? 0 : 4
        : feature4 <= 0.220164F
        ? feature35 <= -1.518427F
        ? feature33 <= 1.768853F ? feature0 <= 0.134611F ? 0 : 5
        : feature36 <= -2.383969F ? feature13 <= 0.022099F ? 0 : feature0 <= 0.006305F ? 4 : 5
        : feature6 <= 0.569077F ? feature11 <= 0.06701F ? 0 : 2
        : feature39 <= 0.206698F ? 0
        : feature20 <= 0.084699F
        ? feature16 <= 0.612952F ? 1
        : feature23 <= 0.026882F
        ? feature3 <= 2.305986F
        ? feature5 <= 0.150171F ? 1 : feature18 <= 0.200118F ? 1 : feature27 <= 0.016304F ? 0 : feature31 <= 4.00122F ? 0 : 1 : 0
        : feature32 <= 0.101966F ? 1 : 0 : 0 : feature15 <= 0.525672F ? feature13 <= 0.018018F ? 5 : 1 : 0
        : feature13 <= 0.03012F ? feature12 <= 0.036842F ? feature7 <= 0.962047F ? 4 : 1 : feature24 <= 0.039877F ? 0 : 1 : 1
        : feature6 <= 0.889017F ? 1 : 4
        : feature26 <= 0.039164F
        ? feature12 <= 0.040892F ? 0
        : feature15 <= 0.442543F ? 0
        : feature20 <= 0.07967F ? feature26 <= 0.020134F ? 1 : 2
        : feature16 <= 0.353994F ? 0 : feature37 <= -0.240324F ? 1 : feature32 <= 0.225061F ? feature7 <= 0.950624F ? 0 : 1 : 1 : 4
        : feature32 <= 0.047677F ? feature0 <= 0.060228F ? 4 : 2 : feature15 <= 0.490431F ? 1 : 5
        : feature16 <= 0.716416F ? 0 : feature40 <= 0.965339F ? 4 : 1 : feature37 <= -0.531362F ? 5 : 1
        : feature3 <= 0.231395F ? feature14 <= 0.010239F ? 0 : 5
        : feature5 <= 0.835279F ? 1 : feature24 <= 0.057576F ? feature31 <= 5.300525F ? 2 : 1 : 1
        : feature17 <= 0.425083F ? feature25 <= 0.027638F ? 0 : 5
        : feature40 <= 2.388198F
        ? feature33 <= 36.928066F
        ? feature31 <= 12.565517F ? feature2 <= 0.414655F ? 4 : feature1 <= 12.33651F ? 1 : feature0 <= 0.06652F ? 2 : 1 : 2
        : feature0 <= 0.025022F ? 2 : 5 : feature26 <= 0.031746F ? feature11 <= 0.081395F ? 5 : 3 : 4
        : feature6 <= -0.175987F
        ? feature15 <= 0.389163F ? feature0 <= 0.068423F ? 4 : 5
        : feature24 <= 0.033445F ? feature25 <= 0.008451F ? 1 : 0
        : feature12 <= 0.052805F ? feature5 <= 0.392261F ? feature9 <= 0.921003F ? feature10 <= 0.85524F ? 2 : 1 : 2 : 1
        : feature9 <= 0.958754F ? 0 : 1
        : feature22 <= 0.041558F
        ? feature37 <= 0.422423F
        ? feature11 <= 0.055118F ? feature35 <= -3.305208F ? feature41 <= 2.581251F ? 5 : 0 : feature35 <= -1.437525F ? 4 : 1
        : feature40 <= 0.488168F ? feature27 <= 0.012048F ? feature0 <= 0.016835F ? 5 : 0 : 4
        : feature5 <= 0.950935F
        ? feature8 <= 0.920819F ? 2
        : feature30 <= 3.505735F ? feature2 <= 0.994792F ? 1 : feature10 <= 0.870955F ? 5 : 1
        : feature32 <= 0.194377F
        ? feature21 <= 0.054201F ? feature5 <= -0.682911F ? 2 : 1 : feature2 <= 0.342599F ? 1 : feature24 <= 0.0525F ? 4 : 1
        : feature7 <= 0.976692F ? 0 : 4 : feature21 <= 0.058524F ? 5 : 2 : 4 : 2
        : feature39 <= 0.319441F
        ? feature6 <= 0.35811F
        ? feature6 <= -0.529226F ? 2
        : feature41 <= 1.543609F ? feature12 <= 0.060317F ? feature21 <= 0.046196F ? 5 : feature22 <= 0.053908F ? 0 : 5 : 5
        : feature27 <= 0.011429F ? 0 : feature31 <= 2.993451F ? 2 : feature7 <= 0.932318F ? 5 : 2
        : feature11 <= 0.07932F ? feature6 <= 0.958302F ? feature32 <= 0.078049F ? 2 : 5 : 0 : 1
        : feature28 <= 25.29016F
        ? feature12 <= 0.017493F ? 5
        : feature5 <= -0.933043F ? feature12 <= 0.048593F ? 5 : 0
        : feature31 <= 5.184176F ? feature34 <= 0.535452F ? feature24 <= 0.044386F ? feature24 <= 0.035F ? 2 : 0 : 2 : 2
        : feature28 <= 13.178416F ? 5 : 2 : 5;
  }
}
