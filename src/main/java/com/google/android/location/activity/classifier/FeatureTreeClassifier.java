/*
 * Maps one vector of 43 float feature values to an integer class label by walking a fixed binary
 * decision tree. The single method evaluates one nested conditional expression. Each inner node
 * compares one feature with a float constant using <=. It follows the branch after ? when the test
 * holds and the branch after : otherwise, and stops at an integer leaf, which in this tree lies
 * between 0 and 5. No state is kept between calls, so the result depends only on the arguments and
 * the order of calls never changes an answer.
 */
package com.google.android.location.activity.classifier;

/**
 * Supplies the tree as the implementation of the inherited classify method; the class is final and
 * declares no fields of its own. The features are identified only by their position, feature0
 * through feature42. A caller that passes values in a different order therefore gets a different
 * leaf with no error raised, so any change to the parameter list must keep the positions the tree
 * tests.
 */
final class FeatureTreeClassifier extends ActivityClassifier {
  // Decision tree over the feature values; returns the predicted class index.
  @Override
  protected final int classify(float feature0, float feature1, float feature2, float feature3, float feature4,
      float feature5, float feature6, float feature7, float feature8, float feature9, float feature10,
      float feature11, float feature12, float feature13, float feature14, float feature15, float feature16,
      float feature17, float feature18, float feature19, float feature20, float feature21, float feature22,
      float feature23, float feature24, float feature25, float feature26, float feature27, float feature28,
      float feature29, float feature30, float feature31, float feature32, float feature33, float feature34,
      float feature35, float feature36, float feature37, float feature38, float feature39, float feature40,
      float feature41, float feature42) {
    // Nested ?: groups to the right, so a ? b : c ? d : e means a ? b : (c ? d : e), and each :
    // pairs with the nearest unmatched ?. The root test is negated, so when feature28 exceeds
    // 81.566086 the first subtree decides; otherwise the final else branch does. A comparison with
    // NaN is false, so a NaN feature28 enters the first subtree, while a NaN elsewhere takes the :
    // side. Example: feature28 = 100, feature16 = 0.5, feature41 = 5, feature27 = 0.01 and
    // feature0 = 0.03 return 1. Changing feature0 to 0.05, with feature25 = 0.04 and feature15 =
    // 0.5, returns 5.
    return !(feature28 <= 81.566086F)
        ? feature16 <= 0.852158F
        ? feature41 <= 7.562595F
        ? feature27 <= 0.017143F ? feature0 <= 0.040093F ? 1 : feature25 <= 0.048711F ? feature15 <= 0.473301F ? 2 : 5 : 2
        : feature7 <= 0.861954F ? 3 : 4
        : feature42 <= 46.56152F
        ? feature24 <= 0.066502F
        ? feature14 <= 0.029167F
        ? feature35 <= -8.790412F ? feature23 <= 0.028754F ? feature14 <= 0.015444F ? 5 : feature12 <= 0.031977F ? 5 : 3 : 5 : 5 : 5 : 0
        : feature24 <= 0.035336F ? feature36 <= -7.663912F ? feature15 <= 0.421951F ? 2 : 3 : 5
        : feature11 <= 0.038265F ? feature31 <= 18.672573F ? 3 : feature14 <= 0.021164F ? 3 : 5 : 3
        : feature39 <= 5.061128F
        ? feature12 <= 0.0475F ? feature22 <= 0.033505F ? feature29 <= 4.556721F ? feature10 <= 0.399296F ? 5 : 3 : 5 : 3 : 1 : 2
        : feature42 <= 0.011488F
        ? feature40 <= 0.062022F
        ? feature17 <= 0.473632F
        ? feature19 <= 0.010719F
        ? feature34 <= 0.557457F
        ? feature41 <= 0.113626F
        ? feature18 <= 0.081286F
        ? feature20 <= 0.127551F
        ? feature38 <= -0.004264F ? feature39 <= 0.012046F ? feature15 <= 0.526829F ? 4 : 2 : 1
        : feature36 <= -0.02061F
        ? feature4 <= -0.242682F ? feature17 <= 0.20828F ? feature21 <= 0.073171F ? 1 : feature34 <= 0.495122F ? 4 : 1 : 4
        : feature38 <= 0.003404F ? 4 : feature24 <= 0.074286F ? 4 : 1 : 2 : 1
        : feature23 <= 0.031746F ? feature7 <= 0.693126F ? 5 : 4 : 2 : feature0 <= 0.387241F ? 4 : 0 : 0
        : feature9 <= 0.332774F
        ? feature38 <= 0.007766F
        ? feature11 <= 0.116883F
        ? feature5 <= -0.377892F
        ? feature11 <= 0.104987F
        ? feature17 <= 0.422902F
        ? feature32 <= 0.052826F
        ? feature19 <= 0.016373F ? feature12 <= 0.049875F ? 2 : 4
        : feature40 <= 0.058097F
        ? feature20 <= 0.07772F ? feature23 <= 0.021008F ? 4 : feature0 <= 0.326757F ? 4 : 1
        : feature16 <= 0.375692F ? feature16 <= 0.370279F ? feature22 <= 0.036111F ? feature9 <= 0.154949F ? 4 : 1 : 4 : 1
        : feature35 <= -0.088225F ? feature28 <= 0.006673F ? 1 : 4 : 4 : feature5 <= -0.60296F ? 4 : 1 : feature0 <= 0.708527F ? 4 : 5
        : feature8 <= 0.405446F ? feature39 <= 0.01524F ? 1 : 4 : feature5 <= -0.900152F ? 5 : 4
        : feature32 <= 0.036524F ? feature6 <= 0.303841F ? 4 : 1 : feature11 <= 0.10567F ? 1 : 5
        : feature6 <= 0.994715F
        ? feature42 <= 0.003808F
        ? feature21 <= 0.04893F ? feature24 <= 0.039474F ? 1 : feature32 <= 0.007317F ? feature6 <= 0.752664F ? 4 : 1 : 4
        : feature34 <= 0.542787F
        ? feature32 <= 0.084541F
        ? feature7 <= 0.310222F ? feature29 <= 0.045346F ? 4 : feature16 <= 0.462488F ? 1 : 2
        : feature29 <= 0.018373F ? 4
        : feature27 <= 0.009119F
        ? feature23 <= 0.007937F ? feature16 <= 0.323344F ? 2 : 4
        : feature32 <= 0.027228F ? 4 : feature18 <= 0.084926F ? feature20 <= 0.090452F ? 5 : 4 : 4
        : feature18 <= 0.280552F
        ? feature4 <= 0.931666F
        ? feature12 <= 0.070652F
        ? feature27 <= 0.011236F ? feature40 <= 0.054557F ? feature13 <= 0.028133F ? feature18 <= 0.182868F ? 4 : 1 : 4 : 1
        : feature8 <= 0.288585F
        ? feature11 <= 0.094763F ? 4
        : feature11 <= 0.095477F ? 1 : feature15 <= 0.567568F ? feature12 <= 0.054839F ? feature7 <= 0.345512F ? 4 : 1 : 4 : 1 : 4
        : feature9 <= 0.146955F ? 4
        : feature38 <= -0.002353F ? feature39 <= 0.012259F ? 1 : feature0 <= 0.660978F ? 4 : 1
        : feature20 <= 0.081921F ? feature4 <= -0.26675F ? 1 : 4
        : feature11 <= 0.108861F ? feature7 <= 0.422722F ? feature7 <= 0.394104F ? 4 : 1 : feature15 <= 0.577778F ? 4 : 1 : 1
        : feature4 <= 0.932632F ? 1 : 4 : feature29 <= 0.063625F ? 4 : 1 : feature41 <= 0.068329F ? 4 : feature9 <= 0.206665F ? 4 : 1
        : feature33 <= 0.007187F ? 4 : 0
        : feature29 <= 0.141307F
        ? feature3 <= 0.004912F ? feature17 <= 0.258826F ? 0 : 4
        : feature20 <= 0.069054F ? 1
        : feature12 <= 0.065041F
        ? feature27 <= 0.005051F ? 1
        : feature13 <= 0.032389F
        ? feature42 <= 0.003924F ? 1 : feature36 <= -0.083351F ? 1 : feature15 <= 0.553659F ? feature7 <= 0.325486F ? 1 : 4 : 1
        : feature20 <= 0.111413F ? feature22 <= 0.032353F ? feature41 <= 0.100175F ? 4 : 1 : 4 : feature36 <= -0.077634F ? 4 : 1
        : feature13 <= 0.042553F ? 4 : feature9 <= 0.146153F ? 4 : 1 : feature39 <= 0.017748F ? 0 : 4 : 4
        : feature6 <= 0.995729F
        ? feature7 <= 0.326383F
        ? feature17 <= 0.138868F ? 4 : feature3 <= 0.00272F ? 4 : feature4 <= 0.05982F ? 1 : feature9 <= 0.086483F ? 4 : 1
        : feature20 <= 0.089005F ? 1 : 4 : 4 : feature6 <= -0.907919F ? 0 : feature15 <= 0.436585F ? 1 : 4
        : feature31 <= 0.796314F
        ? feature1 <= 0.001581F
        ? feature23 <= 0.032389F
        ? feature0 <= 0.040669F ? feature0 <= 0.034964F ? feature11 <= 0.082902F ? 4 : 1 : 2
        : feature11 <= 0.09949F
        ? feature4 <= -0.641832F ? feature5 <= 0.370192F ? feature10 <= 0.841762F ? 4 : feature19 <= 0.088866F ? 2 : 4 : 2
        : feature4 <= -0.374402F
        ? feature15 <= 0.562044F
        ? feature22 <= 0.025568F ? 1 : feature4 <= -0.384625F ? feature3 <= 0.001722F ? feature5 <= -0.140614F ? 4 : 1 : 4 : 1 : 1
        : feature4 <= 0.560801F ? 4
        : feature4 <= 0.578764F ? 2
        : feature10 <= 0.30529F ? feature14 <= 0.013514F ? 2 : 4 : feature31 <= 0.063225F ? feature20 <= 0.09589F ? 4 : 1 : 4
        : feature11 <= 0.110837F
        ? feature7 <= 0.906093F ? feature8 <= 0.458211F ? 1 : feature1 <= 0.001466F ? feature12 <= 0.057402F ? 1 : 4 : 1 : 2 : 2
        : feature28 <= 0.001658F ? 2 : feature28 <= 0.002776F ? 4 : 1
        : feature20 <= 0.118457F
        ? feature5 <= 0.991027F
        ? feature23 <= 0.03096F
        ? feature22 <= 0.02454F
        ? feature15 <= 0.539216F ? feature25 <= 0.035971F ? feature21 <= 0.074586F ? feature5 <= -0.992271F ? 4 : 1 : 4 : 4 : 4
        : feature27 <= 0.021448F
        ? feature5 <= -0.981821F
        ? feature6 <= -0.148747F ? feature13 <= 0.02807F ? 0 : feature0 <= 0.478219F ? 4 : 5
        : feature27 <= 0.020305F
        ? feature18 <= 0.15115F ? 4
        : feature20 <= 0.082915F ? 1 : feature13 <= 0.019324F ? 1 : feature27 <= 0.009836F ? feature11 <= 0.0825F ? 4 : 1 : 4 : 5
        : feature15 <= 0.438424F ? 4
        : feature34 <= 0.559611F
        ? feature3 <= 0.017676F
        ? feature7 <= 0.950609F
        ? feature24 <= 0.04127F ? feature13 <= 0.025907F ? feature4 <= -0.590913F ? 4 : 1 : feature13 <= 0.04F ? 4 : 1
        : feature6 <= 0.438757F
        ? feature4 <= -0.304519F
        ? feature25 <= 0.030581F ? feature10 <= 0.413438F ? 1 : 5
        : feature2 <= 0.004866F ? feature42 <= 0.00151F ? feature18 <= 0.148748F ? 4 : 1 : 1
        : feature5 <= -0.808929F ? feature6 <= -0.112529F ? 1 : feature32 <= 0.007463F ? 5 : 4 : 4
        : feature37 <= -0.030599F
        ? feature37 <= -0.030902F
        ? feature2 <= 0.005171F ? 1
        : feature5 <= 0.937193F
        ? feature19 <= 0.109943F ? feature24 <= 0.052632F ? feature6 <= -0.335998F ? feature13 <= 0.030405F ? 1 : 4 : 4 : 4
        : feature26 <= 0.024648F ? feature10 <= 0.62377F ? 4 : 1 : 1 : feature30 <= 0.139336F ? feature10 <= 0.536196F ? 1 : 4 : 4 : 1
        : 4
        : feature25 <= 0.024658F ? 1
        : feature21 <= 0.06F
        ? feature12 <= 0.048571F ? feature40 <= 0.060519F ? 1 : 4
        : feature29 <= 0.045883F ? 1
        : feature3 <= 0.007372F ? feature10 <= 0.136332F ? 1 : 4
        : feature27 <= 0.016393F ? feature38 <= 0.003753F ? feature19 <= 0.129842F ? 1 : 4 : 4 : 4
        : feature4 <= -0.608789F ? 4
        : feature12 <= 0.078329F
        ? feature16 <= 0.315002F ? feature23 <= 0.018939F ? 4 : 1
        : feature15 <= 0.458128F ? feature25 <= 0.038462F ? 1 : 4
        : feature42 <= 0.005547F ? feature6 <= 0.448633F ? 1 : 4 : feature39 <= 0.015056F ? 4 : 1 : 1
        : feature7 <= 0.951377F ? 0
        : feature20 <= 0.10411F
        ? feature35 <= -0.167315F ? 1
        : feature38 <= 0.004904F
        ? feature23 <= 0.028302F
        ? feature21 <= 0.043732F ? 1
        : feature1 <= 0.013788F
        ? feature0 <= 0.251044F ? feature7 <= 0.990537F ? 4 : feature7 <= 0.99242F ? 1 : 4 : feature27 <= 0.013216F ? 1 : 4
        : feature30 <= 0.408031F ? 1 : 4 : 1 : 5 : feature16 <= 0.423852F ? 1 : feature10 <= 0.867172F ? 5 : 4
        : feature11 <= 0.108108F
        ? feature5 <= 0.921584F ? feature25 <= 0.036364F ? feature13 <= 0.033248F ? 4 : 1 : feature18 <= 0.197353F ? 4 : 5
        : feature21 <= 0.067164F ? 5 : 4 : 1 : feature15 <= 0.442543F ? 2 : feature25 <= 0.053254F ? 4 : 0
        : feature2 <= 0.002768F ? feature36 <= -0.029254F ? 1 : 4 : feature21 <= 0.054455F ? feature12 <= 0.046296F ? 1 : 4 : 4
        : feature11 <= 0.054645F ? 0
        : feature30 <= 0.335974F
        ? feature5 <= -0.978422F ? 5 : feature4 <= 0.940841F ? feature10 <= 0.279481F ? feature13 <= 0.029674F ? 4 : 5 : 4 : 5 : 1
        : feature19 <= 0.128964F ? feature21 <= 0.054598F ? feature11 <= 0.083123F ? feature14 <= 0.015F ? 4 : 0 : 1 : 4 : 0
        : feature34 <= 0.518248F ? feature18 <= 0.071181F ? 4 : 1 : 4
        : feature7 <= 0.852394F ? 0
        : feature25 <= 0.050193F ? feature32 <= 0.078818F ? 4 : feature28 <= 0.169169F ? 4 : feature19 <= 0.165651F ? 1 : 4 : 0
        : feature33 <= 0.000568F ? 4
        : feature3 <= 0.029887F
        ? feature20 <= 0.099462F
        ? feature21 <= 0.049275F
        ? feature22 <= 0.028037F ? feature41 <= 0.040229F ? 4 : 1
        : feature35 <= -0.144598F ? feature6 <= 0.503627F ? 5 : 1
        : feature6 <= -0.115859F ? 1 : feature37 <= -0.043573F ? 1 : feature6 <= 0.80034F ? 4 : feature19 <= 0.123423F ? 1 : 4
        : feature37 <= -0.036868F
        ? feature33 <= 0.003471F ? 4
        : feature5 <= 0.737532F ? feature3 <= 0.010093F ? feature3 <= 0.008782F ? feature36 <= -0.09465F ? 4 : 1 : 4 : 1 : 4
        : feature29 <= 0.027743F ? 1
        : feature5 <= -0.988852F ? 1
        : feature1 <= 0.001564F ? 4
        : feature26 <= 0.017199F ? 4
        : feature10 <= 0.220188F ? feature17 <= 0.5868F ? 4 : 1
        : feature30 <= 0.121113F ? 1 : feature3 <= 0.013863F ? feature42 <= 0.00371F ? feature35 <= -0.097279F ? 1 : 4 : 4 : 1 : 1
        : feature11 <= 0.060367F ? 5 : 4
        : feature22 <= 0.026578F
        ? feature25 <= 0.035264F
        ? feature24 <= 0.059041F
        ? feature39 <= 0.043372F
        ? feature27 <= 0.008475F ? feature18 <= 0.385495F ? 1 : feature0 <= 0.04768F ? 5 : 4
        : feature5 <= 0.882927F ? 1 : feature1 <= 0.011853F ? 1 : 4 : 4 : 5
        : feature27 <= 0.014184F ? feature14 <= 0.02214F ? 4 : 1 : feature7 <= 0.552101F ? 4 : 1
        : feature38 <= 0.01538F
        ? feature6 <= 0.998049F
        ? feature12 <= 0.028571F ? feature17 <= 0.268581F ? 0 : 4
        : feature12 <= 0.034031F ? feature2 <= 0.007418F ? 2 : 1
        : feature21 <= 0.051351F
        ? feature4 <= 0.915886F
        ? feature31 <= 0.816989F ? feature29 <= 0.15221F ? 1 : feature7 <= 0.931202F ? feature3 <= 0.032461F ? 4 : 1 : 1
        : feature16 <= 0.750023F ? 4 : 5 : 4
        : feature25 <= 0.031646F
        ? feature5 <= -0.978141F ? 5
        : feature19 <= 0.325658F
        ? feature29 <= 0.334287F
        ? feature5 <= 0.994316F ? feature37 <= -0.035735F ? feature1 <= 0.018501F ? 1 : feature29 <= 0.103094F ? 4 : 1 : 4 : 4
        : feature1 <= 0.021696F ? 1 : 4 : 4
        : feature35 <= -0.23016F ? feature15 <= 0.549505F ? 4 : 0
        : feature6 <= 0.671478F
        ? feature1 <= 0.005444F ? feature5 <= -0.495635F ? 1 : feature0 <= 0.237607F ? 4 : 5
        : feature10 <= 0.446424F
        ? feature11 <= 0.127371F
        ? feature23 <= 0.012552F ? feature12 <= 0.060498F ? 1 : 4
        : feature30 <= 0.103172F ? feature2 <= 0.012259F ? 1 : 4
        : feature38 <= -0.007878F ? feature42 <= 0.010475F ? feature25 <= 0.049351F ? 4 : 5 : 1
        : feature20 <= 0.072F ? feature30 <= 0.182931F ? 1 : 4
        : feature21 <= 0.064516F ? 4
        : feature3 <= 0.012621F
        ? feature1 <= 0.008264F ? 1
        : feature21 <= 0.065395F ? 1 : feature39 <= 0.025398F ? feature39 <= 0.025302F ? feature22 <= 0.041916F ? 4 : 1 : 1 : 4 : 4 : 1
        : feature6 <= 0.125496F
        ? feature19 <= 0.095637F
        ? feature33 <= 0.205966F
        ? feature21 <= 0.058228F ? feature1 <= 0.009557F ? 4 : 1
        : feature24 <= 0.084302F
        ? feature11 <= 0.057214F ? 1
        : feature41 <= 0.162219F
        ? feature31 <= 0.403036F ? feature29 <= 0.16685F ? feature3 <= 0.022254F ? 4 : feature9 <= 0.710642F ? 1 : 4 : 1 : 4 : 1 : 1 : 1
        : feature32 <= 0.153659F ? 1 : 4
        : feature5 <= 0.96024F
        ? feature3 <= 0.007303F ? 1 : feature40 <= 0.063676F ? 1 : feature33 <= 0.021146F ? feature7 <= 0.792641F ? 1 : 4 : 4 : 2
        : feature11 <= 0.109415F
        ? feature3 <= 0.010043F ? 4
        : feature17 <= 0.406706F
        ? feature4 <= -0.120265F ? feature25 <= 0.051118F ? feature7 <= 0.780114F ? 1 : feature6 <= 0.915154F ? 4 : 1 : 4
        : feature18 <= 0.14454F
        ? feature22 <= 0.057065F
        ? feature20 <= 0.108401F
        ? feature22 <= 0.053908F ? feature40 <= 0.085085F ? 4 : feature10 <= 0.151159F ? 4 : 1 : feature9 <= 0.320502F ? 4 : 1
        : feature13 <= 0.036066F ? feature17 <= 0.095088F ? 4 : 1 : 4 : 1 : feature22 <= 0.037736F ? 1 : 4 : 1 : 1
        : feature6 <= 0.999409F ? 4 : 1 : feature26 <= 0.028754F ? feature21 <= 0.057592F ? 1 : 4 : 0
        : feature37 <= -0.726487F
        ? feature23 <= 0.062092F
        ? feature34 <= 0.571776F
        ? feature26 <= 0.034301F
        ? feature16 <= 0.452461F
        ? feature34 <= 0.435644F ? feature38 <= -0.241936F ? 5 : feature7 <= 0.716898F ? 2 : 0
        : feature33 <= 3.591478F
        ? feature4 <= -0.527811F ? feature22 <= 0.035176F ? 1 : feature7 <= 0.298292F ? 1 : 2
        : feature4 <= 0.367285F
        ? feature3 <= 34.801796F
        ? feature3 <= 1.729343F ? 2
        : feature22 <= 0.043257F ? 1
        : feature5 <= -0.158005F ? 2
        : feature4 <= -0.367313F ? 2 : feature20 <= 0.088571F ? 2 : feature22 <= 0.045181F ? feature22 <= 0.045045F ? 1 : 2 : 1 : 2
        : feature29 <= 0.525546F ? 1 : 2
        : feature10 <= 0.190329F ? feature32 <= 0.046569F ? feature27 <= 0.022556F ? feature29 <= 1.064368F ? 1 : 2 : 3 : 5 : 0
        : feature29 <= 0.973698F
        ? feature5 <= -0.345457F ? feature22 <= 0.028646F ? feature15 <= 0.512563F ? 1 : 5 : feature6 <= -0.680302F ? 1 : 2
        : feature0 <= 0.497225F
        ? feature4 <= 0.17245F
        ? feature4 <= -0.930889F ? feature4 <= -0.983168F ? 0 : feature0 <= 0.353035F ? 2 : 5
        : feature13 <= 0.021605F ? feature34 <= 0.472155F ? 0 : feature5 <= 0.7755F ? 1 : 2
        : feature3 <= 0.23325F ? feature7 <= 0.769351F ? 2 : 5
        : feature29 <= 0.921842F ? feature19 <= 0.016048F ? feature5 <= 0.74568F ? 1 : 2 : 1
        : feature25 <= 0.030888F ? 5 : feature4 <= -0.200296F ? 2 : 1
        : feature25 <= 0.042254F ? feature35 <= -4.592073F ? 2 : feature29 <= 0.793317F ? 1 : feature15 <= 0.493857F ? 1 : 2
        : feature34 <= 0.529268F ? 2 : 1
        : feature8 <= 0.864841F
        ? feature18 <= 0.179697F ? feature35 <= -1.836849F ? feature3 <= 0.874321F ? 2 : 1 : feature11 <= 0.077399F ? 0 : 5
        : feature23 <= 0.021552F ? feature20 <= 0.0575F ? feature11 <= 0.068241F ? 5 : 0 : feature15 <= 0.459459F ? 2 : 1
        : feature27 <= 0.014451F ? 1
        : feature5 <= 0.998761F ? feature30 <= 0.895715F ? 1 : feature19 <= 0.012941F ? feature8 <= 0.640597F ? 5 : 1 : 5 : 1
        : feature11 <= 0.050633F ? 0 : feature0 <= 0.527278F ? 1 : 2
        : feature6 <= -0.467426F
        ? feature27 <= 0.023622F
        ? feature6 <= -0.975518F ? 0
        : feature29 <= 4.232035F
        ? feature4 <= 0.81607F
        ? feature21 <= 0.031008F ? feature37 <= -2.158049F ? 2 : 5
        : feature10 <= 0.704138F
        ? feature11 <= 0.106771F ? feature8 <= 0.925866F ? 2 : feature0 <= 0.447469F ? 2 : 5 : feature7 <= 0.181924F ? 1 : 2
        : feature7 <= 0.917954F ? 1 : 2 : feature21 <= 0.052308F ? 5 : 2 : feature39 <= 0.579642F ? 1 : 5
        : feature17 <= 0.50307F ? 2 : feature25 <= 0.026022F ? 2 : feature22 <= 0.030612F ? 5 : feature9 <= 0.410242F ? 5 : 2
        : feature41 <= 2.864382F
        ? feature27 <= 0.020779F
        ? feature31 <= 3.675072F
        ? feature39 <= 0.157705F ? feature9 <= 0.44215F ? 5 : 0
        : feature5 <= 0.362772F
        ? feature6 <= 0.94021F
        ? feature2 <= 0.400576F
        ? feature1 <= 0.888927F ? feature20 <= 0.057065F ? feature0 <= 0.66413F ? 5 : 2 : 2 : feature14 <= 0.019048F ? 0 : 1
        : feature5 <= -0.948052F ? feature0 <= 0.662992F ? 5 : 0
        : feature24 <= 0.074074F
        ? feature1 <= 0.762593F ? feature4 <= -0.639355F ? 5 : feature22 <= 0.026627F ? feature7 <= 0.931885F ? 5 : 2 : 2
        : feature4 <= 0.945462F ? 2 : feature11 <= 0.057592F ? 5 : 2 : 5 : feature2 <= 1.222419F ? 5 : 1
        : feature15 <= 0.610294F
        ? feature3 <= 1.40072F ? feature11 <= 0.05F ? 4 : 2
        : feature13 <= 0.018277F ? 2 : feature37 <= -0.751477F ? feature36 <= -1.915941F ? feature13 <= 0.038147F ? 1 : 2 : 1 : 2 : 0
        : feature19 <= 0.483598F
        ? feature7 <= 0.96482F
        ? feature0 <= 0.522957F
        ? feature4 <= -0.891867F ? feature20 <= 0.078283F ? 5 : 3
        : feature11 <= 0.078947F
        ? feature6 <= -0.244611F ? feature27 <= 0.011869F ? 1 : feature10 <= 0.506846F ? 5 : 2
        : feature12 <= 0.030405F ? feature13 <= 0.02122F ? 5 : 2
        : feature14 <= 0.009868F ? feature5 <= 0.153111F ? 0 : 1
        : feature20 <= 0.083123F
        ? feature11 <= 0.045946F ? feature21 <= 0.049479F ? feature11 <= 0.043257F ? 5 : 0 : 1
        : feature36 <= -2.35311F ? 5
        : feature36 <= -1.469434F
        ? feature20 <= 0.052897F ? 5
        : feature1 <= 2.433235F
        ? feature34 <= 0.544118F
        ? feature20 <= 0.059375F ? 0 : feature0 <= 0.15864F ? 2 : feature22 <= 0.026718F ? 2 : feature16 <= 0.550932F ? 0 : 5 : 0
        : feature13 <= 0.02F ? 2 : feature24 <= 0.038265F ? 5 : 0 : feature42 <= 1.499937F ? 0 : 5 : feature34 <= 0.5F ? 0 : 1
        : feature37 <= -0.887165F ? feature2 <= 3.141964F ? 1 : 2 : feature0 <= 0.191127F ? 2 : feature12 <= 0.061111F ? 0 : 2
        : feature28 <= 23.231815F
        ? feature18 <= 0.114361F ? 1 : feature4 <= -0.879897F ? feature26 <= 0.019444F ? 2 : 5 : feature42 <= 4.567409F ? 5 : 2 : 2
        : feature7 <= 0.984829F ? feature0 <= 0.171801F ? 4 : feature4 <= 0.652634F ? 2 : 5 : 5 : feature11 <= 0.068852F ? 1 : 4
        : feature19 <= 0.008335F ? 2
        : feature1 <= 0.18274F ? 0
        : feature24 <= 0.061381F
        ? feature14 <= 0.009901F ? feature7 <= 0.875681F ? 0 : 5
        : feature7 <= 0.531428F ? feature1 <= 1.352329F ? 5 : feature16 <= 0.61748F ? 2 : 1
        : feature13 <= 0.019178F ? feature13 <= 0.017291F ? feature7 <= 0.942484F ? 5 : 2 : feature22 <= 0.027919F ? 4 : 0
        : feature5 <= 0.480745F
        ? feature31 <= 4.37064F
        ? feature11 <= 0.039788F ? feature0 <= 0.605017F ? 1 : 4
        : feature21 <= 0.059459F
        ? feature9 <= 0.122012F ? 2
        : feature26 <= 0.030726F
        ? feature0 <= 0.348053F ? feature29 <= 1.711867F ? feature35 <= -2.687225F ? 5 : feature25 <= 0.025445F ? 5 : 4 : 4 : 5
        : feature0 <= 0.618064F ? 5 : 2 : feature4 <= 0.555141F ? 2 : 5
        : feature27 <= 0.021212F ? 3 : feature33 <= 3.918949F ? 1 : feature4 <= -0.983608F ? 0 : 5
        : feature2 <= 1.563599F
        ? feature4 <= -0.471219F ? 0
        : feature2 <= 0.238234F ? 1 : feature41 <= 2.183207F ? feature12 <= 0.055118F ? 2 : 3 : feature15 <= 0.460976F ? 1 : 5
        : feature5 <= 0.98105F ? feature7 <= 0.759415F ? 3 : 2 : 0 : feature10 <= 0.066606F ? 2 : 4
        : feature22 <= 0.023026F
        ? feature1 <= 2.200238F
        ? feature31 <= 13.276276F
        ? feature10 <= 0.50837F
        ? feature30 <= 5.314878F ? feature13 <= 0.0125F ? 2 : feature37 <= -2.582463F ? feature16 <= 0.901219F ? 2 : 5 : 5
        : feature0 <= 0.822343F ? 2 : 3 : feature10 <= 0.731733F ? feature4 <= 0.368841F ? 0 : 2 : 5 : 4
        : feature27 <= 0.015432F ? feature6 <= -0.304465F ? 0 : feature30 <= 7.651102F ? 5 : 1
        : feature17 <= 0.422167F ? 0
        : feature3 <= 8.158267F
        ? feature40 <= 5.394435F
        ? feature19 <= 0.071164F ? 5 : feature23 <= 0.015831F ? 5 : feature36 <= -2.814904F ? 2 : feature27 <= 0.016667F ? 5 : 2
        : feature7 <= 0.83796F ? 2 : 3 : feature34 <= 0.48926F ? 5 : feature10 <= 0.272435F ? 2 : 0
        : feature0 <= 0.475526F
        ? feature0 <= 0.120117F
        ? feature29 <= 4.493865F
        ? feature6 <= 0.631612F
        ? feature42 <= 11.417657F
        ? feature31 <= 4.649331F ? 2
        : feature25 <= 0.047297F ? feature27 <= 0.009756F ? 5 : feature25 <= 0.027119F ? 1 : feature34 <= 0.356098F ? 5 : 0
        : feature0 <= 0.08569F ? 2 : 5 : feature30 <= 5.009028F ? feature6 <= -0.035606F ? 2 : feature27 <= 0.022013F ? 3 : 2 : 5
        : feature9 <= 0.571025F ? 1 : feature0 <= 0.09692F ? 2 : 5
        : feature31 <= 10.805653F ? feature4 <= 0.7116F ? 1 : 5 : feature27 <= 0.007547F ? 4 : 5
        : feature14 <= 0.011976F
        ? feature6 <= 0.129992F
        ? feature17 <= 0.700008F
        ? feature3 <= 1.289411F ? 2 : feature9 <= 0.390581F ? 5 : feature20 <= 0.083333F ? 0 : feature0 <= 0.442146F ? 0 : 5 : 5
        : feature30 <= 7.114608F ? 5 : feature13 <= 0.024064F ? feature12 <= 0.036545F ? 0 : 1 : 5
        : feature31 <= 5.659106F
        ? feature1 <= 3.109639F
        ? feature1 <= 0.167523F ? 0
        : feature3 <= 5.947681F
        ? feature13 <= 0.038922F
        ? feature20 <= 0.06812F
        ? feature34 <= 0.546569F
        ? feature41 <= 4.765902F
        ? feature25 <= 0.03537F
        ? feature0 <= 0.252399F ? feature15 <= 0.522167F ? 5 : feature31 <= 4.309443F ? 5 : 0
        : feature41 <= 3.186624F ? feature35 <= -4.073716F ? 0 : 5 : 5
        : feature17 <= 0.635722F ? feature23 <= 0.018568F ? 2 : 5 : feature14 <= 0.017199F ? 2 : 1
        : feature5 <= 0.38453F ? feature21 <= 0.053165F ? 5 : 2 : 2 : feature2 <= 1.54364F ? 5 : 2
        : feature42 <= 7.886454F
        ? feature34 <= 0.330882F ? 4
        : feature7 <= 0.926563F
        ? feature41 <= 3.608809F
        ? feature28 <= 6.239263F ? 2 : feature9 <= 0.580155F ? feature31 <= 5.487708F ? 5 : 0 : feature12 <= 0.050314F ? 0 : 2 : 4 : 4
        : feature0 <= 0.239387F ? 3 : 2
        : feature3 <= 0.687514F ? 0 : feature28 <= 7.390133F ? 1 : feature0 <= 0.471515F ? feature19 <= 0.0401F ? 2 : 5 : 3
        : feature25 <= 0.033333F ? 5 : feature0 <= 0.433985F ? 1 : 5
        : feature39 <= 0.500103F
        ? feature10 <= 0.275095F ? feature29 <= 1.48647F ? feature14 <= 0.029101F ? 2 : 1 : feature21 <= 0.062344F ? 5 : 2
        : feature23 <= 0.02439F ? 0 : 5
        : feature33 <= 6.785158F
        ? feature14 <= 0.026954F ? feature27 <= 0.024658F ? feature23 <= 0.033333F ? 2 : 1 : feature0 <= 0.270633F ? 1 : 5 : 5
        : feature11 <= 0.067358F ? 5 : 3
        : feature35 <= -8.923361F
        ? feature3 <= 15.631568F ? feature27 <= 0.024523F ? feature23 <= 0.027356F ? 5 : feature23 <= 0.028249F ? 3 : 5 : 2
        : feature0 <= 0.451306F ? feature37 <= -2.079124F ? 3 : 5 : 2
        : feature40 <= 2.166882F
        ? feature10 <= 0.050841F ? feature36 <= -1.774107F ? 5 : 3
        : feature11 <= 0.081633F
        ? feature4 <= 0.969508F
        ? feature4 <= -0.873256F ? feature9 <= 0.224691F ? 3 : 5
        : feature37 <= -0.792075F
        ? feature22 <= 0.038462F
        ? feature3 <= 14.478416F
        ? feature17 <= 0.286592F ? feature0 <= 0.254105F ? 5 : 4
        : feature6 <= -0.072167F ? feature1 <= 5.13211F ? feature13 <= 0.034667F ? 5 : 0 : 0
        : feature2 <= 0.553366F ? 0 : feature7 <= 0.601547F ? feature0 <= 0.270158F ? 5 : 0 : 5 : 3
        : feature13 <= 0.028846F ? feature0 <= 0.43685F ? 5 : 4 : 0 : feature21 <= 0.060694F ? 5 : 0 : feature20 <= 0.067797F ? 5 : 0
        : feature11 <= 0.089021F ? 0 : 5
        : feature6 <= -0.289726F ? feature22 <= 0.025862F ? 0 : feature32 <= 0.079075F ? 2 : 5
        : feature23 <= 0.012605F ? 0
        : feature38 <= -0.649546F ? feature32 <= 0.1F ? feature31 <= 6.525044F ? 2 : 5 : feature18 <= 0.3933F ? 3 : 1
        : feature35 <= -8.098868F ? feature31 <= 7.307154F ? 3 : feature0 <= 0.329172F ? feature10 <= 0.481252F ? 0 : 5 : 5
        : feature4 <= -0.962674F ? feature26 <= 0.022814F ? 0 : 5
        : feature6 <= -0.079266F ? feature39 <= 0.580796F ? feature13 <= 0.027304F ? 0 : 5 : 5
        : feature34 <= 0.479518F ? 5
        : feature30 <= 4.217513F
        ? feature2 <= 2.478558F ? feature22 <= 0.031008F ? 5 : feature0 <= 0.439759F ? 3 : 5
        : feature6 <= 0.095171F ? feature10 <= 0.032324F ? 3 : 5 : 2 : feature22 <= 0.036842F ? 5 : feature7 <= 0.566108F ? 2 : 5
        : feature25 <= 0.024793F
        ? feature38 <= 0.183258F
        ? feature6 <= 0.65823F ? feature11 <= 0.083102F ? 5 : 2 : feature1 <= 2.09979F ? feature0 <= 0.604488F ? 5 : 0 : 2
        : feature32 <= 0.116867F
        ? feature10 <= 0.318388F
        ? feature3 <= 7.551347F ? feature31 <= 4.559669F ? 2 : feature26 <= 0.016529F ? 5 : 2 : feature15 <= 0.465854F ? 2 : 3
        : feature3 <= 0.371199F ? 2 : 5 : feature36 <= -5.352803F ? 3 : 5
        : feature26 <= 0.023747F
        ? feature9 <= 0.090336F ? 2
        : feature40 <= 1.418377F ? feature33 <= 15.086943F ? feature9 <= 0.705375F ? 5 : 4 : 0
        : feature5 <= 0.038307F
        ? feature27 <= 0.017722F
        ? feature33 <= 3.51263F ? feature1 <= 1.464062F ? 5 : 2
        : feature4 <= -0.85391F
        ? feature28 <= 41.816055F ? feature22 <= 0.034392F ? 5 : feature0 <= 0.519042F ? 5 : 3 : feature22 <= 0.031847F ? 3 : 0
        : feature29 <= 2.145187F ? feature32 <= 0.101966F ? feature21 <= 0.058673F ? 5 : 2 : 2 : 5
        : feature39 <= 0.937068F ? feature11 <= 0.085642F ? 5 : 2 : 2
        : feature41 <= 6.60355F ? feature22 <= 0.02551F ? 3 : feature15 <= 0.609756F ? feature23 <= 0.023599F ? 2 : 5 : 5 : 3
        : feature3 <= 52.559376F
        ? feature25 <= 0.045455F
        ? feature13 <= 0.02551F
        ? feature22 <= 0.033333F
        ? feature21 <= 0.041558F
        ? feature6 <= -0.093506F
        ? feature2 <= 4.491922F
        ? feature13 <= 0.014663F ? feature15 <= 0.457002F ? 3 : 5
        : feature11 <= 0.050445F ? feature13 <= 0.01847F ? 5 : feature15 <= 0.470588F ? 3 : 5 : 5 : 2
        : feature12 <= 0.057644F ? 5 : feature12 <= 0.057878F ? 2 : 5
        : feature19 <= 0.184284F
        ? feature15 <= 0.480392F ? feature6 <= -0.099958F ? 0 : 5 : feature29 <= 1.264254F ? feature8 <= 0.669387F ? 0 : 5 : 5 : 0
        : feature9 <= 0.406774F ? feature4 <= -0.012527F ? 3 : feature0 <= 0.533066F ? 5 : 0
        : feature28 <= 10.820112F ? 2 : feature19 <= 0.070823F ? 5 : 2
        : feature40 <= 5.697185F
        ? feature14 <= 0.013158F ? feature42 <= 3.833425F ? 0 : feature14 <= 0.010127F ? 2 : feature38 <= -1.068286F ? 2 : 5
        : feature26 <= 0.026087F
        ? feature39 <= 1.955633F
        ? feature4 <= 0.972085F
        ? feature3 <= 35.575165F
        ? feature32 <= 0.008772F ? feature22 <= 0.030848F ? 5 : feature0 <= 0.62426F ? 4 : 2
        : feature27 <= 0.01292F ? feature27 <= 0.012755F ? 5 : 0 : feature21 <= 0.062696F ? 5 : feature0 <= 0.527736F ? 4 : 5
        : feature10 <= 0.038227F ? 5 : 3 : feature4 <= 0.980426F ? 3 : 5 : feature27 <= 0.015936F ? 5 : feature30 <= 3.447117F ? 2 : 3
        : feature26 <= 0.031674F
        ? feature4 <= 0.995859F
        ? feature41 <= 7.320768F
        ? feature27 <= 0.012821F ? feature4 <= -0.89299F ? 3 : 5
        : feature24 <= 0.04717F
        ? feature39 <= 1.948778F
        ? feature10 <= 0.039023F ? 5 : feature35 <= -6.824129F ? feature3 <= 35.68226F ? feature20 <= 0.046647F ? 3 : 5 : 3 : 5
        : feature28 <= 17.619156F ? feature3 <= 2.592099F ? 5 : 2 : 5
        : feature22 <= 0.03871F ? 5 : feature7 <= 0.782867F ? feature16 <= 0.73112F ? 5 : 1 : 1
        : feature41 <= 7.34452F ? 3 : feature32 <= 0.003759F ? feature7 <= 0.61979F ? 5 : 3 : 5 : feature27 <= 0.015831F ? 3 : 5
        : feature35 <= -3.460955F
        ? feature16 <= 0.848448F
        ? feature32 <= 0.017073F ? feature32 <= 0.016129F ? feature37 <= -2.941629F ? feature34 <= 0.491443F ? 2 : 5 : 5 : 2 : 5
        : feature28 <= 12.042553F ? 3 : feature12 <= 0.060241F ? feature32 <= 0.013447F ? 2 : 5 : 2 : feature22 <= 0.032258F ? 5 : 2
        : feature15 <= 0.45098F ? feature0 <= 0.722171F ? 0 : 2 : feature13 <= 0.031621F ? 5 : 3
        : feature6 <= 0.485839F ? feature41 <= 3.022563F ? 4 : feature25 <= 0.054455F ? 5 : 2 : 1
        : feature24 <= 0.041209F ? feature19 <= 0.04414F ? 5 : 3 : 5
        : feature29 <= 2.662483F
        ? feature6 <= 0.684096F
        ? feature34 <= 0.416667F ? feature15 <= 0.439206F ? feature0 <= 0.416306F ? 1 : 5 : 0
        : feature1 <= 0.129046F ? feature12 <= 0.032934F ? 2 : 0
        : feature5 <= -0.936754F ? feature29 <= 1.956022F ? feature16 <= 0.623575F ? 2 : 0 : 5
        : feature14 <= 0.012953F ? feature14 <= 0.012862F ? feature31 <= 3.353446F ? 2 : feature20 <= 0.072046F ? 0 : 2 : 3
        : feature30 <= 0.884556F ? feature3 <= 0.269509F ? 2 : feature23 <= 0.042403F ? 1 : 2
        : feature32 <= 0.117073F
        ? feature4 <= -0.887262F ? feature20 <= 0.068602F ? 5 : 2
        : feature27 <= 0.011561F
        ? feature30 <= 2.934276F
        ? feature23 <= 0.054131F
        ? feature33 <= 2.968607F ? feature5 <= 0.876895F ? 2 : feature0 <= 0.598327F ? 2 : 1 : feature2 <= 1.717417F ? 0 : 2 : 0
        : feature7 <= 0.751712F ? 3 : 0
        : feature20 <= 0.096774F
        ? feature15 <= 0.555012F
        ? feature10 <= 0.140992F ? 2 : feature13 <= 0.034632F ? 2 : feature33 <= 2.916276F ? 2 : feature25 <= 0.04375F ? 2 : 0
        : feature21 <= 0.040431F ? 0 : feature7 <= 0.785888F ? 2 : 5 : feature5 <= 0.757617F ? feature31 <= 4.715607F ? 2 : 3 : 5
        : feature20 <= 0.056338F ? feature12 <= 0.063973F ? 5 : 3 : 2
        : feature4 <= 0.140408F
        ? feature4 <= -0.269068F ? feature18 <= 0.020075F ? 0 : feature22 <= 0.041152F ? 1 : 2
        : feature1 <= 4.730525F ? feature26 <= 0.045845F ? feature37 <= -2.008193F ? feature8 <= 0.339895F ? 1 : 3 : 1 : 2
        : feature5 <= 0.145401F ? 2 : feature7 <= 0.571987F ? 5 : 3 : feature24 <= 0.075F ? 2 : 1
        : feature10 <= 0.040197F ? feature3 <= 9.667069F ? 2 : feature3 <= 35.68226F ? feature21 <= 0.041783F ? 3 : 5 : 3
        : feature37 <= -2.075564F ? feature26 <= 0.034392F ? 2 : 3 : feature0 <= 0.28313F ? 5 : 2
        : feature27 <= 0.025478F
        ? feature6 <= 0.501539F
        ? feature33 <= 14.070947F
        ? feature39 <= 0.709077F ? feature40 <= 1.365125F ? feature11 <= 0.06087F ? 2 : feature0 <= 0.399972F ? 0 : 2 : 4
        : feature23 <= 0.025253F
        ? feature0 <= 0.28739F ? feature29 <= 2.119587F ? 2 : feature20 <= 0.064343F ? 5 : 0
        : feature29 <= 2.548958F
        ? feature38 <= 0.463402F ? feature20 <= 0.05102F ? 5 : feature16 <= 0.874906F ? 2 : feature15 <= 0.501222F ? 5 : 2 : 2
        : feature4 <= -0.581034F ? feature27 <= 0.017778F ? 5 : 2 : 2 : feature14 <= 0.02F ? 5 : feature27 <= 0.015198F ? 5 : 2
        : feature14 <= 0.011152F ? feature12 <= 0.044218F ? 4 : 1
        : feature32 <= 0.14951F
        ? feature2 <= 0.770164F ? 1
        : feature27 <= 0.018519F ? feature15 <= 0.385749F ? 2 : feature6 <= -0.198926F ? feature0 <= 0.641986F ? 5 : 3 : 5
        : feature7 <= 0.595283F ? 2 : 3 : feature7 <= 0.973612F ? 2 : 5
        : feature4 <= -0.697652F ? feature25 <= 0.017361F ? feature0 <= 0.294846F ? 1 : 3 : 3
        : feature10 <= 0.515469F ? feature14 <= 0.013514F ? feature11 <= 0.064607F ? 2 : 0 : feature15 <= 0.583744F ? 2 : 1
        : feature25 <= 0.026178F ? feature12 <= 0.036415F ? 5 : 4 : 1
        : feature25 <= 0.035484F ? feature22 <= 0.02809F ? feature7 <= 0.82301F ? 2 : 5 : 5 : 1
        : feature14 <= 0.023585F ? feature6 <= -0.229605F ? 2 : 1
        : feature4 <= -0.818299F ? feature24 <= 0.073333F ? 4 : 0 : feature34 <= 0.487745F ? 0 : feature21 <= 0.077151F ? 2 : 0
        : feature0 <= 0.169821F
        ? feature11 <= 0.098958F
        ? feature42 <= 0.045572F
        ? feature22 <= 0.032609F
        ? feature35 <= -0.465439F ? feature22 <= 0.024938F ? 1 : feature25 <= 0.019774F ? 1 : 0
        : feature1 <= 0.043348F
        ? feature35 <= -0.179123F
        ? feature4 <= 0.98629F
        ? feature0 <= 0.011419F ? feature15 <= 0.511222F ? 5 : 4
        : feature23 <= 0.029557F
        ? feature5 <= 0.768923F
        ? feature19 <= 0.052292F
        ? feature42 <= 0.029326F ? feature20 <= 0.108108F ? feature11 <= 0.057971F ? 1 : feature2 <= 0.010297F ? 1 : 4 : 1
        : feature9 <= 0.86411F ? 0 : 1
        : feature30 <= 1.501088F
        ? feature5 <= -0.337163F
        ? feature6 <= -0.778469F ? 0
        : feature30 <= 0.36189F ? 1
        : feature21 <= 0.063545F
        ? feature4 <= 0.418414F ? feature42 <= 0.012244F ? 4 : feature3 <= 0.024858F ? 1 : feature1 <= 0.024872F ? 4 : 1 : 4
        : feature23 <= 0.021459F ? 0 : 4 : feature22 <= 0.031169F ? 1 : feature0 <= 0.068405F ? 4 : 1 : feature7 <= 0.991954F ? 5 : 4
        : feature15 <= 0.578818F
        ? feature27 <= 0.016529F ? feature13 <= 0.011561F ? 1 : feature0 <= 0.019456F ? 1 : feature2 <= 0.029348F ? 4 : 1
        : feature27 <= 0.0175F ? 2 : 1 : 5 : feature26 <= 0.031429F ? 4 : 0 : 5 : 4
        : feature3 <= 0.013672F ? 5
        : feature15 <= 0.436585F ? feature7 <= 0.737246F ? 0 : 2
        : feature26 <= 0.03139F
        ? feature35 <= -0.193057F
        ? feature2 <= 0.102232F
        ? feature26 <= 0.010417F ? 0
        : feature6 <= -0.778888F ? 0
        : feature0 <= 0.149863F
        ? feature13 <= 0.018667F ? feature0 <= 0.030687F ? 4 : 0
        : feature1 <= 0.047303F ? 1 : feature39 <= 0.038643F ? 4 : feature11 <= 0.074935F ? 4 : 1 : 1 : 0 : 0 : 5
        : feature40 <= 0.139159F
        ? feature42 <= 0.021149F
        ? feature7 <= 0.362027F ? 0
        : feature10 <= 0.940068F
        ? feature1 <= 0.032194F
        ? feature37 <= -0.055912F
        ? feature25 <= 0.053299F
        ? feature10 <= 0.193233F ? feature16 <= 0.485513F ? 1 : 4
        : feature6 <= -0.142094F ? feature11 <= 0.054381F ? 0 : 1
        : feature27 <= 0.013228F ? feature11 <= 0.078804F ? feature16 <= 0.452651F ? 1 : feature18 <= 0.400951F ? 4 : 1 : 1
        : feature24 <= 0.066502F ? feature26 <= 0.02449F ? 5 : 1 : 0 : feature20 <= 0.086634F ? 4 : 0
        : feature13 <= 0.015686F ? 0
        : feature24 <= 0.082294F
        ? feature6 <= -0.703801F ? feature5 <= 0.310155F ? 4 : 0
        : feature39 <= 0.009202F ? 1
        : feature14 <= 0.031963F
        ? feature3 <= 0.009727F ? 1
        : feature6 <= -0.253342F ? feature6 <= -0.319635F ? 4 : 1 : feature1 <= 0.029571F ? 4 : feature22 <= 0.039216F ? 1 : 4 : 1
        : feature7 <= 0.920896F ? 1 : 0
        : feature8 <= 0.975075F
        ? feature23 <= 0.011976F ? 1
        : feature14 <= 0.020243F
        ? feature15 <= 0.425061F ? 1
        : feature0 <= 0.045985F ? feature32 <= 0.250611F ? feature15 <= 0.578431F ? 0 : 4 : 4 : feature0 <= 0.138543F ? 4 : 0
        : feature20 <= 0.112245F ? 4 : 1 : 1 : 0
        : feature12 <= 0.071839F
        ? feature8 <= 0.984264F
        ? feature2 <= 0.010964F ? feature13 <= 0.042135F ? feature42 <= 0.024818F ? 4 : 1 : 0
        : feature21 <= 0.043353F ? feature23 <= 0.024768F ? feature19 <= 0.236599F ? 1 : 4 : feature21 <= 0.041451F ? 5 : 0
        : feature14 <= 0.007874F
        ? feature3 <= 0.035884F ? feature37 <= -0.072512F ? 1 : 4
        : feature20 <= 0.087855F ? feature0 <= 0.02464F ? 5 : feature9 <= 0.678197F ? 4 : 0 : 4
        : feature6 <= 0.100337F
        ? feature32 <= 0.020101F ? feature14 <= 0.026846F ? 0 : 5
        : feature0 <= 0.106771F
        ? feature25 <= 0.023622F ? feature15 <= 0.545232F ? 4 : 0
        : feature5 <= 0.827952F
        ? feature10 <= 0.573405F ? feature25 <= 0.059659F ? 0 : feature12 <= 0.060976F ? 4 : 0
        : feature6 <= -0.015973F
        ? feature22 <= 0.045016F
        ? feature14 <= 0.021407F ? feature15 <= 0.476658F ? feature5 <= -0.029014F ? 0 : 4 : 0 : feature32 <= 0.117073F ? 0 : 4
        : feature16 <= 0.59598F ? 4 : 1 : feature4 <= 0.09662F ? 0 : 4
        : feature24 <= 0.058355F ? feature25 <= 0.045455F ? feature3 <= 0.029796F ? 1 : feature1 <= 0.417964F ? 0 : 4 : 1 : 4
        : feature34 <= 0.466334F ? 5 : feature17 <= 0.24219F ? 0 : feature22 <= 0.046512F ? feature40 <= 0.097811F ? 0 : 4 : 0
        : feature3 <= 0.018318F ? feature13 <= 0.040741F ? 4 : 1
        : feature20 <= 0.067449F ? feature0 <= 0.018521F ? 4 : 1
        : feature14 <= 0.026217F
        ? feature35 <= -0.370528F
        ? feature11 <= 0.057692F ? feature0 <= 0.007849F ? 4 : 0
        : feature26 <= 0.01791F ? 0
        : feature20 <= 0.069825F ? 0
        : feature27 <= 0.020588F ? feature12 <= 0.057592F ? 4 : feature0 <= 0.082372F ? feature20 <= 0.089776F ? 4 : 0 : 4 : 0
        : feature39 <= 0.050181F
        ? feature3 <= 0.02057F ? 4
        : feature4 <= 0.480406F
        ? feature36 <= -0.116499F
        ? feature6 <= 0.972151F
        ? feature24 <= 0.07013F
        ? feature27 <= 0.016086F ? feature27 <= 0.003077F ? 1 : 0 : feature4 <= 0.047681F ? feature0 <= 0.132532F ? 1 : 0 : 4
        : feature22 <= 0.057692F ? 4 : 1 : feature13 <= 0.030457F ? 1 : 4 : feature12 <= 0.062344F ? 0 : feature0 <= 0.031354F ? 0 : 4
        : 4 : 1 : feature0 <= 0.107357F ? 4 : 0 : feature7 <= 0.993129F ? 4 : 1 : feature8 <= 0.77282F ? 4 : 1
        : feature6 <= -0.680684F ? 0
        : feature26 <= 0.031169F
        ? feature25 <= 0.02681F ? feature0 <= 0.064743F ? 4 : feature0 <= 0.09939F ? 0 : 5
        : feature39 <= 0.041219F ? feature36 <= -0.198946F ? 4 : 1 : 1 : feature34 <= 0.531863F ? 0 : 1
        : feature21 <= 0.045946F
        ? feature33 <= 0.578422F
        ? feature26 <= 0.032258F
        ? feature0 <= 0.033571F ? feature6 <= -0.528372F ? 1 : feature2 <= 0.024613F ? 4 : 0
        : feature36 <= -0.263795F ? 1 : feature22 <= 0.03125F ? 1 : feature5 <= 0.069098F ? feature12 <= 0.044737F ? 0 : 1 : 0
        : feature16 <= 0.756882F ? 0 : 1
        : feature40 <= 0.524346F
        ? feature10 <= 0.904223F
        ? feature3 <= 0.026452F ? feature2 <= 0.023867F ? 4 : 1
        : feature36 <= -1.067949F ? feature9 <= 0.754918F ? 5 : feature0 <= 0.038801F ? 0 : 4
        : feature11 <= 0.085106F
        ? feature6 <= 0.964303F
        ? feature22 <= 0.030848F
        ? feature22 <= 0.030675F
        ? feature2 <= 0.033129F ? 1
        : feature0 <= 0.16123F
        ? feature13 <= 0.025641F ? feature0 <= 0.014948F ? 1 : 0 : feature37 <= -0.262242F ? 1 : feature21 <= 0.043988F ? 0 : 1 : 1
        : feature0 <= 0.067573F ? 1 : 5
        : feature4 <= 0.75971F ? feature22 <= 0.04451F ? 0 : feature32 <= 0.072482F ? 0 : 4 : feature15 <= 0.481752F ? 4 : 0
        : feature7 <= 0.969668F ? 1 : 4 : feature5 <= 0.05689F ? 0 : feature6 <= 0.131042F ? 0 : 1 : feature0 <= 0.033571F ? 4 : 1
        : feature5 <= -0.900576F ? feature10 <= 0.543745F ? 5 : 0
        : feature19 <= 0.076344F
        ? feature24 <= 0.048159F
        ? feature11 <= 0.051988F ? 1
        : feature34 <= 0.452555F ? 1 : feature21 <= 0.044271F ? feature14 <= 0.01F ? 2 : feature22 <= 0.039514F ? 0 : 2 : 2 : 1
        : feature38 <= -0.128354F ? feature22 <= 0.027451F ? feature22 <= 0.025575F ? 0 : 1 : 5
        : feature28 <= 54.243317F
        ? feature5 <= -0.632027F ? feature6 <= 0.068159F ? 2 : feature0 <= 0.129338F ? 4 : 5
        : feature18 <= 0.881711F
        ? feature4 <= -0.725027F ? feature23 <= 0.018576F ? 5 : 2
        : feature17 <= 0.536236F ? feature12 <= 0.049875F ? feature0 <= 0.05768F ? 4 : 0 : 1
        : feature6 <= 0.61661F
        ? feature39 <= 0.260066F ? feature31 <= 2.851879F ? 1 : 5 : feature34 <= 0.688564F ? 2 : feature25 <= 0.032609F ? 1 : 4
        : feature39 <= 0.195192F ? 4 : feature27 <= 0.025907F ? feature13 <= 0.034921F ? 1 : 5 : 4 : 4 : 5
        : feature39 <= 0.117176F
        ? feature6 <= 0.176303F
        ? feature3 <= 0.054223F
        ? feature20 <= 0.064039F
        ? feature34 <= 0.515971F ? feature22 <= 0.035857F ? feature6 <= -0.305741F ? feature12 <= 0.047945F ? 0 : 1 : 1 : 4 : 4
        : feature14 <= 0.004292F ? feature0 <= 0.092968F ? 4 : 1
        : feature40 <= 0.151941F
        ? feature2 <= 0.015107F ? feature21 <= 0.054455F ? 0 : feature7 <= 0.831244F ? 4 : 1
        : feature1 <= 0.017341F ? 4
        : feature40 <= 0.138146F
        ? feature22 <= 0.0275F ? feature21 <= 0.060209F ? 4 : 0
        : feature5 <= -0.28828F
        ? feature40 <= 0.130925F
        ? feature15 <= 0.412346F ? 4
        : feature29 <= 1.164635F
        ? feature2 <= 0.035712F ? feature25 <= 0.043732F ? 0 : 4
        : feature23 <= 0.020833F ? feature39 <= 0.047758F ? feature21 <= 0.056F ? 4 : 0 : 4 : 0 : 4
        : feature28 <= 0.258317F ? 1 : feature0 <= 0.030089F ? 4 : 0
        : feature1 <= 0.048246F ? feature29 <= 0.13682F ? 4 : feature19 <= 0.142456F ? 0 : feature27 <= 0.004425F ? 0 : 4 : 0
        : feature35 <= -0.674605F ? 0 : feature13 <= 0.009091F ? 0 : 4
        : feature15 <= 0.576355F
        ? feature31 <= 0.952998F
        ? feature1 <= 0.023951F ? 0 : feature22 <= 0.038095F ? 1 : feature11 <= 0.06087F ? 4 : feature13 <= 0.0317F ? 1 : 0
        : feature5 <= -0.985015F ? 1
        : feature18 <= 0.068807F ? 1
        : feature20 <= 0.065104F ? feature18 <= 0.337627F ? 4 : 0
        : feature39 <= 0.107507F
        ? feature41 <= 0.267708F ? feature0 <= 0.061271F ? 1 : 0
        : feature12 <= 0.034056F ? feature3 <= 0.044634F ? 1 : 0 : feature5 <= 0.873245F ? 0 : feature4 <= 0.014122F ? 4 : 0
        : feature7 <= 0.97709F ? 0 : 1 : 4
        : feature41 <= 1.443648F
        ? feature39 <= 0.106536F
        ? feature31 <= 1.538186F
        ? feature5 <= 0.971859F
        ? feature37 <= -0.134189F
        ? feature2 <= 0.049092F ? feature0 <= 0.044061F ? 0 : 1
        : feature11 <= 0.091922F
        ? feature28 <= 0.440137F ? feature3 <= 0.089452F ? 2 : feature19 <= 0.017395F ? 0 : 1
        : feature40 <= 0.208148F ? 0
        : feature41 <= 0.458217F ? feature13 <= 0.028169F ? 4 : 0
        : feature35 <= -0.752528F
        ? feature16 <= 0.782505F ? feature31 <= 1.267588F ? feature35 <= -0.962482F ? feature31 <= 1.111839F ? 0 : 1 : 2 : 0 : 2 : 1 : 1
        : feature34 <= 0.352078F ? feature23 <= 0.030418F ? 0 : 5
        : feature25 <= 0.024768F ? feature6 <= 0.044298F ? feature22 <= 0.025641F ? 4 : 0 : 4
        : feature12 <= 0.073446F
        ? feature39 <= 0.071163F
        ? feature6 <= -0.652437F ? feature35 <= -0.506138F ? 0 : feature12 <= 0.069486F ? 0 : 4
        : feature20 <= 0.103093F
        ? feature37 <= -0.060882F
        ? feature32 <= 0.220195F
        ? feature25 <= 0.05848F
        ? feature1 <= 0.393582F
        ? feature28 <= 0.536117F
        ? feature33 <= 0.316968F
        ? feature12 <= 0.065104F
        ? feature14 <= 0.015831F ? feature37 <= -0.079958F ? 0 : feature20 <= 0.091168F ? 4 : 1
        : feature5 <= 0.828124F ? 0 : feature0 <= 0.064913F ? 0 : 1 : 4 : 1 : 0 : feature20 <= 0.087065F ? 0 : 4
        : feature11 <= 0.078818F ? 0 : 1 : feature22 <= 0.035264F ? 4 : feature0 <= 0.036455F ? 0 : 1
        : feature28 <= 0.184897F ? feature7 <= 0.527125F ? 0 : 4 : 0 : feature23 <= 0.025532F ? 0 : 4
        : feature12 <= 0.063131F
        ? feature4 <= 0.783884F ? feature7 <= 0.972516F ? feature5 <= 0.602893F ? feature35 <= -0.445885F ? 0 : 1 : 1 : 1 : 1 : 2
        : feature19 <= 0.006138F ? 0 : feature0 <= 0.031086F ? 4 : 1
        : feature0 <= 0.063931F ? feature11 <= 0.088235F ? feature14 <= 0.023055F ? 0 : 2 : 4 : feature25 <= 0.033639F ? 1 : 4
        : feature33 <= 5.784312F
        ? feature17 <= 0.088059F ? feature1 <= 0.344604F ? 4 : 0
        : feature42 <= 0.061341F
        ? feature28 <= 2.333311F
        ? feature20 <= 0.069767F ? 1
        : feature10 <= 0.857343F ? feature42 <= 0.061111F ? feature27 <= 0.026247F ? feature6 <= -0.959978F ? 4 : 0 : 4 : 4
        : feature6 <= -0.633208F ? 0 : 1 : 5
        : feature12 <= 0.071247F
        ? feature8 <= 0.969528F
        ? feature38 <= -0.033358F
        ? feature39 <= 0.08371F
        ? feature13 <= 0.044503F
        ? feature24 <= 0.042194F ? 0
        : feature5 <= -0.998268F ? feature0 <= 0.020326F ? 0 : 4
        : feature25 <= 0.024F ? feature34 <= 0.356968F ? 0 : 5
        : feature15 <= 0.550369F
        ? feature6 <= 0.139936F ? feature24 <= 0.042254F ? feature12 <= 0.054598F ? 0 : 4 : 0 : feature6 <= 0.162567F ? 4 : 0
        : feature16 <= 0.567833F ? feature11 <= 0.059829F ? 0 : 4 : feature20 <= 0.070529F ? 5 : 0 : feature23 <= 0.018018F ? 5 : 0
        : feature21 <= 0.064356F ? feature12 <= 0.063187F ? 0 : 5 : 1
        : feature20 <= 0.058201F ? feature13 <= 0.020115F ? 2 : 0
        : feature27 <= 0.027344F
        ? feature6 <= -0.010014F
        ? feature37 <= -0.17139F
        ? feature30 <= 1.044904F ? feature27 <= 0.018817F ? feature16 <= 0.69308F ? 4 : 5 : 0
        : feature42 <= 0.170508F ? feature11 <= 0.080247F ? feature21 <= 0.047619F ? 4 : 0 : 4
        : feature42 <= 0.830399F ? 0 : feature21 <= 0.053435F ? 5 : feature22 <= 0.032028F ? 4 : 0
        : feature28 <= 0.637432F ? feature23 <= 0.016502F ? 1 : 0 : 0
        : feature24 <= 0.070081F
        ? feature35 <= -1.802856F
        ? feature34 <= 0.385366F ? 5 : feature20 <= 0.068783F ? 5 : feature35 <= -1.822173F ? 0 : feature0 <= 0.01686F ? 0 : 5
        : feature4 <= -0.99553F ? feature36 <= -0.499698F ? feature0 <= 0.012401F ? 4 : 5 : 0
        : feature31 <= 1.757235F
        ? feature15 <= 0.550122F
        ? feature32 <= 0.007353F ? 5 : feature7 <= 0.970068F ? feature1 <= 0.082853F ? feature11 <= 0.072222F ? 4 : 0 : 0 : 4 : 5
        : feature27 <= 0.016892F ? feature37 <= -0.167392F ? feature30 <= 0.963935F ? 1 : feature40 <= 0.187352F ? 4 : 0 : 0
        : feature12 <= 0.04F ? feature25 <= 0.039604F ? 0 : 4
        : feature27 <= 0.020067F ? 0 : feature35 <= -1.178286F ? feature0 <= 0.028495F ? 4 : 0 : feature24 <= 0.040761F ? 4 : 0
        : feature26 <= 0.03413F ? feature6 <= 0.103322F ? 0 : 4 : 4
        : feature24 <= 0.034591F ? 2 : feature6 <= 0.039774F ? 0 : feature11 <= 0.076726F ? 0 : 5
        : feature28 <= 1.440658F ? 1
        : feature40 <= 0.283195F ? feature6 <= 0.132601F ? feature21 <= 0.068702F ? feature26 <= 0.011364F ? 4 : 0 : 2 : 5
        : feature7 <= 0.986601F ? 2 : 1 : feature29 <= 0.977538F ? 0 : feature0 <= 0.05576F ? 5 : 4
        : feature33 <= 9.26309F ? feature25 <= 0.020115F ? 5 : 0 : feature21 <= 0.050378F ? 4 : 1
        : feature31 <= 1.43281F ? feature20 <= 0.091667F ? 1 : 0
        : feature5 <= 0.230661F
        ? feature42 <= 0.139608F ? feature7 <= 0.966793F ? 0 : 4 : feature4 <= 0.721266F ? 0 : feature2 <= 0.149928F ? 1 : 0
        : feature7 <= 0.743722F ? 1
        : feature10 <= 0.825861F
        ? feature6 <= -0.006651F ? feature29 <= 0.77765F ? feature18 <= 0.254991F ? 4 : 0 : 0
        : feature4 <= 0.158268F ? feature0 <= 0.082677F ? 0 : 4 : 5 : 1
        : feature41 <= 3.250935F
        ? feature10 <= 0.757951F
        ? feature6 <= 0.034988F
        ? feature31 <= 1.403534F ? feature12 <= 0.066502F ? 0 : 2
        : feature20 <= 0.05985F ? feature16 <= 0.749288F ? 0 : 5
        : feature3 <= 0.455635F ? feature40 <= 0.63036F ? 0 : 2
        : feature13 <= 0.023697F ? feature22 <= 0.02974F ? feature0 <= 0.024121F ? 4 : 2 : 0
        : feature7 <= 0.734079F
        ? feature24 <= 0.042857F ? 5
        : feature16 <= 0.729525F ? feature27 <= 0.02449F ? feature37 <= -0.507632F ? 2 : 0 : feature0 <= 0.037257F ? 0 : 5 : 5 : 0
        : feature33 <= 4.083199F ? feature25 <= 0.038194F ? feature16 <= 0.600941F ? 0 : 4 : 5 : feature26 <= 0.024064F ? 0 : 4
        : feature11 <= 0.077562F ? feature0 <= 0.038622F ? 2 : 5 : 4 : feature14 <= 0.020833F ? 3 : 5
        : feature5 <= -0.475809F
        ? feature36 <= -0.450402F
        ? feature11 <= 0.063218F ? feature14 <= 0.016529F ? 4 : 5
        : feature37 <= -0.141206F
        ? feature5 <= -0.816676F ? feature15 <= 0.452088F ? 5 : 0 : feature22 <= 0.02924F ? 0 : feature39 <= 0.079017F ? 5 : 2 : 5
        : feature32 <= 0.038095F ? feature21 <= 0.068783F ? feature19 <= 0.050338F ? 4 : feature22 <= 0.029197F ? 4 : 1 : 0
        : feature40 <= 0.219676F
        ? feature4 <= -0.690054F ? feature15 <= 0.547677F ? 1 : 0
        : feature20 <= 0.075802F
        ? feature32 <= 0.062347F ? 0 : feature31 <= 3.14543F ? feature25 <= 0.057325F ? feature24 <= 0.04065F ? 5 : 4 : 0 : 0
        : feature35 <= -0.613044F
        ? feature11 <= 0.055703F ? 4
        : feature23 <= 0.035211F
        ? feature1 <= 0.082361F ? feature27 <= 0.005731F ? 4 : 0 : feature5 <= -0.93373F ? feature0 <= 0.051883F ? 4 : 0 : 0 : 4
        : feature38 <= 0.013629F ? 0 : 5 : feature9 <= 0.88724F ? feature22 <= 0.034722F ? 0 : feature23 <= 0.016949F ? 0 : 4 : 1
        : feature37 <= -0.129268F
        ? feature31 <= 1.805964F
        ? feature30 <= 0.399287F ? feature34 <= 0.529557F ? 1 : 0
        : feature28 <= 1.459076F
        ? feature35 <= -0.445587F
        ? feature40 <= 0.283444F
        ? feature35 <= -1.089981F
        ? feature28 <= 0.629171F ? feature0 <= 0.071509F ? 4 : 1 : feature34 <= 0.466334F ? 2 : feature14 <= 0.012579F ? 5 : 0
        : feature40 <= 0.155806F ? feature26 <= 0.017192F ? 5 : 0
        : feature27 <= 0.006689F ? feature21 <= 0.050296F ? 0 : 1
        : feature41 <= 0.37947F ? feature32 <= 0.038095F ? 0 : 1
        : feature1 <= 0.154532F
        ? feature20 <= 0.068528F ? feature23 <= 0.023364F ? feature39 <= 0.06926F ? 0 : feature10 <= 0.621816F ? 4 : 0 : 1
        : feature4 <= 0.119922F
        ? feature29 <= 0.300784F ? feature0 <= 0.084231F ? 0 : 1
        : feature2 <= 0.13008F
        ? feature12 <= 0.060914F ? feature38 <= -0.022575F ? feature39 <= 0.054839F ? 0 : 1 : 0 : feature7 <= 0.714215F ? 0 : 1
        : feature27 <= 0.014423F ? 0 : 1 : feature7 <= 0.861325F ? 4 : 1 : feature21 <= 0.06267F ? 1 : 4
        : feature3 <= 0.08348F ? 0
        : feature29 <= 0.423673F ? 1
        : feature2 <= 0.03303F ? 0
        : feature13 <= 0.025157F ? 1 : feature15 <= 0.542787F ? feature14 <= 0.019802F ? feature2 <= 0.409116F ? 0 : 1 : 1 : 1
        : feature11 <= 0.092784F ? 1 : 4 : feature16 <= 0.617149F ? 4 : 1
        : feature14 <= 0.003448F ? feature28 <= 2.62806F ? 1 : 4
        : feature26 <= 0.034301F
        ? feature40 <= 0.603649F
        ? feature37 <= -0.130623F
        ? feature19 <= 0.010633F ? feature12 <= 0.052342F ? 0 : 4
        : feature38 <= -0.155973F ? feature0 <= 0.007002F ? 0 : 5
        : feature30 <= 0.951531F ? feature12 <= 0.045872F ? 0 : feature40 <= 0.120802F ? 0 : feature16 <= 0.644056F ? 1 : 4
        : feature14 <= 0.028736F
        ? feature20 <= 0.096257F
        ? feature9 <= 0.96254F
        ? feature6 <= 0.619671F ? feature33 <= 0.888565F ? 4 : 0
        : feature1 <= 0.128879F ? 0
        : feature10 <= 0.871211F
        ? feature6 <= 0.724035F ? 1 : feature40 <= 0.286346F ? 0 : feature0 <= 0.14526F ? feature22 <= 0.044944F ? 0 : 1 : 1 : 1
        : feature0 <= 0.04215F ? 0 : feature0 <= 0.078819F ? 1 : 4 : feature11 <= 0.088889F ? 1 : 0 : feature19 <= 0.046316F ? 0 : 1
        : feature0 <= 0.016132F ? 1 : feature0 <= 0.052077F ? 5 : 0
        : feature38 <= -0.116312F ? feature18 <= 0.155223F ? 3 : 1 : feature11 <= 0.073171F ? 5 : 0
        : feature0 <= 0.047291F ? 4 : feature11 <= 0.064356F ? 5 : 0
        : feature14 <= 0.030435F
        ? feature29 <= 0.063713F ? feature5 <= -0.012724F ? 0 : 4
        : feature2 <= 0.016621F
        ? feature11 <= 0.074586F ? feature33 <= 0.236574F ? feature15 <= 0.464373F ? 4 : 0 : feature9 <= 0.926759F ? 1 : 4
        : feature16 <= 0.348152F ? 4 : 1
        : feature40 <= 0.254111F
        ? feature21 <= 0.075145F
        ? feature19 <= 0.004753F ? feature3 <= 0.220694F ? feature9 <= 0.666589F ? 4 : 0 : feature26 <= 0.022099F ? 2 : 0
        : feature42 <= 0.080968F
        ? feature13 <= 0.043988F
        ? feature39 <= 0.076658F
        ? feature34 <= 0.577396F
        ? feature5 <= 0.851524F
        ? feature27 <= 0.005277F ? feature17 <= 0.210784F ? 0 : 1
        : feature9 <= 0.382133F ? feature17 <= 0.219357F ? 0 : feature17 <= 0.354779F ? 4 : 1
        : feature15 <= 0.554187F
        ? feature0 <= 0.007202F ? feature40 <= 0.080048F ? 0 : 1
        : feature17 <= 0.303552F ? 0 : feature17 <= 0.335649F ? feature39 <= 0.058158F ? 4 : 0 : 0 : feature0 <= 0.061621F ? 0 : 4
        : feature41 <= 0.236493F ? 0 : 4 : feature8 <= 0.824994F ? feature0 <= 0.03737F ? 0 : 1 : 4
        : feature32 <= 0.087379F ? 1 : feature16 <= 0.622999F ? feature17 <= 0.354605F ? 0 : 4 : 0 : feature16 <= 0.632109F ? 1 : 4
        : feature15 <= 0.422604F ? feature28 <= 1.620008F ? 0 : 4
        : feature24 <= 0.063536F
        ? feature12 <= 0.02965F ? feature25 <= 0.037037F ? 0 : 1
        : feature37 <= -0.1017F
        ? feature36 <= -0.40789F ? feature0 <= 0.015713F ? 1 : 2
        : feature32 <= 0.006173F ? feature0 <= 0.083545F ? 0 : 4
        : feature18 <= 0.30866F
        ? feature4 <= -0.138863F
        ? feature14 <= 0.023747F ? feature27 <= 0.020492F ? feature14 <= 0.007634F ? feature0 <= 0.047622F ? 1 : 0 : 0 : 1 : 4 : 0
        : feature0 <= 0.032763F ? 0 : 1 : feature34 <= 0.823961F ? 0 : feature13 <= 0.031447F ? 4 : 0
        : feature30 <= 1.676404F
        ? feature8 <= 0.946188F
        ? feature22 <= 0.028497F ? 4
        : feature1 <= 1.445468F
        ? feature2 <= 0.053016F ? feature27 <= 0.013986F ? 0 : 1 : feature21 <= 0.072829F ? 0 : feature19 <= 0.040177F ? 0 : 1 : 4 : 1
        : 4
        : feature40 <= 0.165507F
        ? feature42 <= 0.77909F
        ? feature23 <= 0.013405F ? 1 : feature16 <= 0.633782F ? feature24 <= 0.079156F ? 0 : feature0 <= 0.106553F ? 1 : 0 : 1 : 4
        : feature5 <= 0.891599F ? feature6 <= 0.966292F ? 1 : 4 : 0
        : feature37 <= -0.068776F ? feature7 <= 0.948574F ? feature17 <= 0.498898F ? 1 : 0 : 2 : 4
        : feature39 <= 0.054898F ? 4 : feature14 <= 0.043478F ? 1 : 0
        : feature31 <= 2.167408F
        ? feature34 <= 0.658477F
        ? feature6 <= 0.635915F
        ? feature25 <= 0.042424F
        ? feature23 <= 0.030899F
        ? feature33 <= 0.411267F ? feature4 <= -0.629546F ? feature0 <= 0.114219F ? 5 : 1 : 1
        : feature11 <= 0.075843F
        ? feature36 <= -0.380602F
        ? feature20 <= 0.057751F ? 2
        : feature24 <= 0.039063F ? 1
        : feature39 <= 0.202364F ? feature5 <= 0.834012F ? feature13 <= 0.021186F ? 1 : 0 : feature0 <= 0.083983F ? 1 : 2 : 1 : 4 : 1
        : feature7 <= 0.666879F ? 0 : 2
        : feature6 <= -0.792622F ? feature21 <= 0.07377F ? feature30 <= 0.980789F ? 1 : 2 : 0
        : feature11 <= 0.045802F ? feature21 <= 0.062874F ? 1 : 0
        : feature2 <= 0.092585F ? feature26 <= 0.030864F ? feature3 <= 0.179766F ? 1 : 0 : feature37 <= -0.24315F ? 2 : 4
        : feature14 <= 0.00678F ? 1
        : feature30 <= 0.418788F ? 1
        : feature5 <= 0.523546F ? feature15 <= 0.430657F ? 4 : feature39 <= 0.131532F ? feature7 <= 0.871403F ? 0 : 2 : 2
        : feature31 <= 1.650416F ? feature19 <= 0.011837F ? 2 : 1 : 2
        : feature12 <= 0.050445F
        ? feature41 <= 0.927411F
        ? feature6 <= 0.970601F ? feature27 <= 0.017493F ? feature26 <= 0.006734F ? 1 : feature16 <= 0.435135F ? 1 : 0 : 1 : 1 : 1
        : feature0 <= 0.167173F ? feature15 <= 0.559902F ? feature26 <= 0.036254F ? 1 : feature8 <= 0.447258F ? 4 : 1 : 0
        : feature7 <= 0.83438F ? 1 : 0 : 0
        : feature28 <= 22.1588F
        ? feature10 <= 0.058343F ? feature34 <= 0.749392F ? feature4 <= 0.118075F ? feature19 <= 0.01153F ? 2 : 1 : 2 : 0
        : feature19 <= 0.640452F
        ? feature10 <= 0.853043F
        ? feature6 <= 0.128577F
        ? feature37 <= -0.371492F
        ? feature1 <= 6.551051F
        ? feature30 <= 2.001703F
        ? feature21 <= 0.071429F
        ? feature10 <= 0.786779F ? feature1 <= 0.308945F ? feature10 <= 0.646054F ? 0 : 2 : feature25 <= 0.033248F ? 0 : 2 : 1
        : feature0 <= 0.092325F ? 5 : 1
        : feature27 <= 0.02193F
        ? feature32 <= 0.207617F
        ? feature12 <= 0.071429F
        ? feature31 <= 2.918711F ? 2
        : feature40 <= 1.216915F
        ? feature2 <= 0.376042F ? feature13 <= 0.016502F ? 0 : 2
        : feature1 <= 3.238425F
        ? feature8 <= 0.529791F ? feature7 <= 0.609595F ? 0 : 5
        : feature26 <= 0.014286F ? feature29 <= 2.392725F ? 2 : 0 : feature39 <= 0.121877F ? feature0 <= 0.081829F ? 2 : 0 : 0
        : feature29 <= 2.614599F ? feature14 <= 0.017391F ? feature25 <= 0.047619F ? 0 : feature10 <= 0.543525F ? 5 : 0 : 5 : 3
        : feature7 <= 0.886633F ? feature7 <= 0.796431F ? 0 : 5 : 2 : 2 : feature11 <= 0.069409F ? 1 : 2
        : feature19 <= 0.067972F ? feature12 <= 0.050633F ? 2 : 0 : 1 : feature13 <= 0.03794F ? 4 : feature27 <= 0.006116F ? 0 : 5
        : feature40 <= 0.653209F
        ? feature2 <= 0.110316F
        ? feature37 <= -0.139158F ? feature14 <= 0.013661F ? 1 : feature0 <= 0.073987F ? feature35 <= -1.593287F ? 2 : 0 : 5 : 0
        : feature25 <= 0.052369F
        ? feature10 <= 0.38777F
        ? feature22 <= 0.034301F ? feature11 <= 0.085799F ? feature7 <= 0.628276F ? 1 : feature16 <= 0.732713F ? 0 : 1 : 5
        : feature18 <= 0.318055F ? feature0 <= 0.163218F ? 0 : feature0 <= 0.16481F ? 0 : 5 : 5
        : feature20 <= 0.104859F
        ? feature6 <= 0.072128F
        ? feature32 <= 0.299511F
        ? feature9 <= 0.736371F ? feature7 <= 0.92815F ? feature28 <= 9.132738F ? 0 : feature0 <= 0.060595F ? 0 : 4 : 4 : 0
        : feature33 <= 4.539479F ? 0 : 4 : feature42 <= 0.341698F ? 4 : 0 : feature36 <= -0.337244F ? 0 : 4
        : feature28 <= 9.290406F ? feature20 <= 0.082667F ? feature14 <= 0.017812F ? 0 : 4 : 0 : 4
        : feature11 <= 0.087571F
        ? feature29 <= 0.781117F ? 2
        : feature40 <= 1.137206F
        ? feature42 <= 0.928875F ? 1 : feature27 <= 0.027624F ? feature22 <= 0.04142F ? 0 : feature6 <= -0.230979F ? 2 : 0 : 2 : 2 : 5
        : feature18 <= 0.059058F ? feature42 <= 1.195089F ? feature22 <= 0.037618F ? 0 : 4 : feature2 <= 0.770632F ? 1 : 2
        : feature5 <= 0.675424F
        ? feature23 <= 0.030822F
        ? feature5 <= -0.120415F
        ? feature21 <= 0.049875F ? feature13 <= 0.022409F ? 5 : 4
        : feature27 <= 0.007018F ? feature4 <= 0.879798F ? 0 : 4
        : feature39 <= 0.171736F
        ? feature21 <= 0.052369F ? feature0 <= 0.069676F ? 5 : 2 : feature26 <= 0.014245F ? 5 : feature19 <= 0.014739F ? 5 : 0
        : feature23 <= 0.014749F ? 0 : feature38 <= 0.106718F ? feature34 <= 0.542787F ? feature6 <= 0.470814F ? 1 : 2 : 1 : 4
        : feature28 <= 13.61904F
        ? feature4 <= 0.746489F
        ? feature11 <= 0.040506F ? feature17 <= 0.529727F ? feature7 <= 0.912346F ? 2 : 1 : feature0 <= 0.130079F ? 5 : 0
        : feature2 <= 0.090308F ? feature40 <= 0.263522F ? 4 : 0
        : feature20 <= 0.061995F ? feature21 <= 0.055096F ? feature5 <= 0.359502F ? 4 : 1 : 0
        : feature0 <= 0.00097F ? 0
        : feature32 <= 0.3F
        ? feature15 <= 0.448276F ? feature4 <= 0.121268F ? feature15 <= 0.447174F ? feature30 <= 2.751859F ? 0 : 2 : 3 : 1
        : feature35 <= -4.24942F ? feature19 <= 0.429032F ? feature25 <= 0.030395F ? feature0 <= 0.02356F ? 1 : 0 : 1 : 0
        : feature25 <= 0.050898F
        ? feature19 <= 0.038006F
        ? feature39 <= 0.191936F ? feature36 <= -0.884791F ? 4 : feature13 <= 0.02907F ? 0 : feature0 <= 0.074668F ? 0 : 1 : 1
        : feature36 <= -0.397667F
        ? feature0 <= 0.010755F ? feature34 <= 0.55774F ? 4 : 0
        : feature26 <= 0.010929F ? 1
        : feature27 <= 0.003226F ? feature12 <= 0.052632F ? 0 : 1
        : feature15 <= 0.523457F
        ? feature16 <= 0.84146F
        ? feature17 <= 0.547798F
        ? feature35 <= -2.789247F ? 1
        : feature16 <= 0.718119F
        ? feature4 <= 0.2365F
        ? feature5 <= 0.428729F ? feature14 <= 0.014634F ? 0 : feature14 <= 0.015831F ? 1 : 0
        : feature9 <= 0.688207F ? 1 : feature12 <= 0.042017F ? 1 : 0 : 1 : 1 : 0 : 1
        : feature25 <= 0.030055F ? feature11 <= 0.077562F ? 0 : 1 : 0 : feature18 <= 0.366003F ? 1 : 0
        : feature27 <= 0.009967F ? feature7 <= 0.946339F ? 0 : 1 : 1 : feature14 <= 0.008152F ? 0 : 1
        : feature27 <= 0.011799F ? feature16 <= 0.794049F ? 4 : 1 : feature23 <= 0.023529F ? 0 : 5
        : feature37 <= -0.607966F ? 1 : feature0 <= 0.007914F ? 4 : feature1 <= 0.885676F ? 4 : 0
        : feature12 <= 0.040761F ? 4 : feature0 <= 0.094903F ? feature3 <= 2.23427F ? 1 : 0 : 0
        : feature16 <= 0.577833F ? feature0 <= 0.059167F ? 4 : 1
        : feature40 <= 0.601277F
        ? feature32 <= 0.140777F
        ? feature1 <= 0.121972F ? 1 : feature34 <= 0.460048F ? 2 : feature0 <= 0.117165F ? feature10 <= 0.164287F ? 1 : 0 : 1
        : feature11 <= 0.067183F ? 2 : 1 : feature21 <= 0.049751F ? 2 : feature26 <= 0.034211F ? 1 : 2
        : feature41 <= 0.461607F ? feature11 <= 0.066339F ? 5 : 0
        : feature6 <= -0.154196F
        ? feature33 <= 1.986483F ? 1
        : feature5 <= -0.933899F ? 5
        : feature34 <= 0.523691F ? 2 : feature4 <= 0.11835F ? feature26 <= 0.021875F ? feature24 <= 0.025281F ? 0 : 2 : 0 : 0
        : feature12 <= 0.034031F ? feature32 <= 0.133252F ? 4 : 0
        : feature9 <= 0.9225F ? feature11 <= 0.071174F ? 2 : feature0 <= 0.031244F ? 0 : 1
        : feature36 <= -0.445136F ? feature41 <= 0.498194F ? 4 : feature30 <= 3.845139F ? 1 : feature4 <= 0.010069F ? 1 : 4 : 4
        : feature41 <= 0.49514F ? feature0 <= 0.001292F ? 0 : 4 : feature6 <= -0.608159F ? 2 : 1
        : feature5 <= -0.480043F ? feature20 <= 0.07989F ? feature22 <= 0.03681F ? 4 : 2 : 0
        : feature20 <= 0.104396F
        ? feature31 <= 11.665837F
        ? feature7 <= 0.98369F
        ? feature28 <= 65.572395F
        ? feature6 <= 0.830497F ? feature16 <= 0.66592F ? 4 : feature11 <= 0.056555F ? feature7 <= 0.932944F ? 1 : 4 : 1
        : feature15 <= 0.493857F ? 2 : feature11 <= 0.076923F ? 5 : 1 : 3 : feature33 <= 29.369204F ? feature21 <= 0.049608F ? 5 : 4 : 1
        : feature0 <= 0.028674F ? 2 : 5 : 0
        : feature37 <= -0.172184F
        ? feature8 <= 0.7739F
        ? feature22 <= 0.048257F
        ? feature2 <= 2.36189F ? feature26 <= 0.03012F ? 1 : feature26 <= 0.030457F ? 0 : 1
        : feature26 <= 0.016129F ? 2 : feature19 <= 0.006727F ? 2 : 1 : feature21 <= 0.082192F ? 2 : 1
        : feature26 <= 0.031373F ? feature5 <= 0.954827F ? 1 : 0 : 0
        : feature21 <= 0.054545F
        ? feature29 <= 1.578268F
        ? feature23 <= 0.0347F
        ? feature0 <= 0.018521F ? feature13 <= 0.03268F ? feature21 <= 0.038922F ? 1 : 0 : 4
        : feature22 <= 0.031847F ? 1 : feature22 <= 0.034483F ? 0 : 1 : 2 : 4
        : feature1 <= 0.020047F ? 4
        : feature3 <= 0.0436F ? 4
        : feature12 <= 0.08094F
        ? feature20 <= 0.115681F
        ? feature40 <= 0.034322F ? feature7 <= 0.372726F ? 4 : 0
        : feature29 <= 1.373259F
        ? feature0 <= 0.06546F
        ? feature11 <= 0.115183F ? feature21 <= 0.059946F ? feature21 <= 0.05949F ? feature27 <= 0.014286F ? 0 : 1 : 1 : 0
        : feature15 <= 0.439206F ? 0 : 4
        : feature5 <= 0.963257F
        ? feature22 <= 0.034843F ? 1 : feature4 <= 0.005599F ? feature35 <= -0.313289F ? 0 : 1 : feature1 <= 0.145399F ? 0 : 1 : 4
        : feature0 <= 0.030581F ? 1 : 4 : 1 : feature14 <= 0.019178F ? 4 : 1
        : feature29 <= 0.616716F
        ? feature10 <= 0.009422F
        ? feature19 <= 0.005053F
        ? feature3 <= 0.638211F ? feature16 <= 0.313209F ? feature19 <= 0.003117F ? 0 : feature7 <= 0.32065F ? 4 : 3 : 0
        : feature0 <= 0.559136F ? 1 : 4
        : feature7 <= 0.300419F ? feature6 <= -0.89149F ? feature7 <= 0.118089F ? 1 : 3 : 1
        : feature1 <= 0.148557F ? feature32 <= 0.041667F ? feature35 <= -0.571058F ? 1 : 4 : feature10 <= 0.004198F ? 4 : 0
        : feature37 <= -0.266066F ? feature7 <= 0.44256F ? 1 : 2
        : feature2 <= 0.200043F ? feature9 <= 0.008137F ? 5 : 3
        : feature16 <= 0.159138F ? feature34 <= 0.497549F ? 3 : 5 : feature6 <= 0.92829F ? 3 : feature16 <= 0.292028F ? 3 : 5
        : feature23 <= 0.030769F
        ? feature25 <= 0.037838F
        ? feature37 <= -0.118429F
        ? feature39 <= 0.02868F ? feature15 <= 0.585784F ? feature31 <= 1.098908F ? feature11 <= 0.052198F ? 0 : 1 : 0 : 5
        : feature30 <= 0.589251F
        ? feature23 <= 0.02807F
        ? feature32 <= 0.002463F ? feature38 <= 0.030418F ? 1 : feature38 <= 0.031889F ? 0 : 1
        : feature4 <= 0.696237F ? 1
        : feature26 <= 0.024691F ? 1
        : feature34 <= 0.546341F ? feature34 <= 0.458333F ? feature6 <= -0.456828F ? 4 : 1 : 1 : feature19 <= 0.082035F ? 4 : 1
        : feature39 <= 0.065356F ? feature16 <= 0.566069F ? 0 : feature14 <= 0.024876F ? 1 : 4
        : feature38 <= 0.041923F ? 1 : feature12 <= 0.047619F ? feature0 <= 0.238653F ? 1 : 4 : 1
        : feature37 <= -0.225579F
        ? feature27 <= 0.008969F
        ? feature6 <= 0.959391F ? feature22 <= 0.040214F ? 1 : feature0 <= 0.389451F ? 2 : 1
        : feature2 <= 0.435849F ? feature6 <= 0.976191F ? 5 : 1 : 1
        : feature6 <= 0.95635F
        ? feature21 <= 0.026954F ? feature0 <= 0.664506F ? 1 : 5
        : feature3 <= 0.271075F ? feature18 <= 0.247337F ? feature30 <= 0.758159F ? 1 : feature27 <= 0.022436F ? 2 : 1 : 1 : 1
        : feature5 <= 0.158707F ? 1 : feature14 <= 0.022727F ? feature5 <= 0.159011F ? 5 : feature29 <= 0.34291F ? 5 : 1 : 5
        : feature6 <= -0.897966F ? feature34 <= 0.525672F ? feature15 <= 0.482843F ? 5 : 1 : 0
        : feature35 <= -0.771238F
        ? feature34 <= 0.465517F ? 2 : feature19 <= 0.047405F ? 0 : feature11 <= 0.058824F ? feature20 <= 0.058011F ? 1 : 0 : 1
        : feature25 <= 0.037037F ? 1 : feature18 <= 0.130444F ? feature26 <= 0.02981F ? 0 : 5 : 1
        : feature31 <= 0.927502F
        ? feature40 <= 0.080619F ? feature2 <= 0.03809F ? feature28 <= 0.046705F ? 1 : feature11 <= 0.085052F ? 4 : 1 : 0
        : feature23 <= 0.028278F
        ? feature30 <= 0.492265F
        ? feature19 <= 0.024807F ? feature6 <= -0.665695F ? feature17 <= 0.261128F ? 0 : 4 : feature11 <= 0.140351F ? 1 : 4
        : feature15 <= 0.577778F
        ? feature34 <= 0.455422F
        ? feature40 <= 0.08547F ? 4 : feature19 <= 0.036655F ? 4 : feature11 <= 0.059553F ? feature10 <= 0.492788F ? 4 : 1 : 1
        : feature27 <= 0.005464F ? feature24 <= 0.030726F ? 4 : feature12 <= 0.048701F ? feature14 <= 0.02071F ? 1 : 4 : 1
        : feature37 <= -0.084848F ? 1
        : feature37 <= -0.05013F ? feature23 <= 0.013043F ? feature13 <= 0.029412F ? 1 : 4 : 1 : feature7 <= 0.912228F ? 4 : 1
        : feature5 <= -0.435939F ? 0 : 1
        : feature19 <= 0.056359F ? feature12 <= 0.038462F ? feature22 <= 0.034759F ? 1 : 2 : feature10 <= 0.663847F ? 0 : 1
        : feature27 <= 0.022013F ? 1 : 4 : feature18 <= 0.134346F ? 0 : feature28 <= 0.198083F ? 1 : 0
        : feature27 <= 0.009662F ? 1
        : feature8 <= 0.955069F
        ? feature15 <= 0.441748F ? feature0 <= 0.436209F ? 4 : 0
        : feature20 <= 0.06087F ? feature27 <= 0.015831F ? 1 : feature0 <= 0.238577F ? 4 : 2
        : feature3 <= 0.02438F ? feature12 <= 0.036585F ? 1 : 4
        : feature6 <= 0.954435F
        ? feature35 <= -0.272193F ? 0 : feature4 <= 0.298271F ? feature0 <= 0.291448F ? 1 : 5 : feature7 <= 0.967052F ? 4 : 0
        : feature7 <= 0.942304F ? 1 : 0 : feature13 <= 0.02139F ? 1 : 4
        : feature37 <= -0.162176F
        ? feature5 <= -0.522895F
        ? feature5 <= -0.948398F ? feature11 <= 0.070652F ? 0 : feature9 <= 0.198718F ? 2 : 1
        : feature33 <= 0.183981F
        ? feature22 <= 0.048077F ? feature26 <= 0.035264F ? 1 : feature12 <= 0.057692F ? 1 : 2 : feature19 <= 0.090294F ? 2 : 1
        : feature2 <= 0.115522F ? feature9 <= 0.756829F ? 4 : 1
        : feature6 <= 0.27439F
        ? feature39 <= 0.09024F ? feature34 <= 0.449029F ? 2 : feature0 <= 0.498985F ? 0 : 1 : feature13 <= 0.047493F ? 2 : 1
        : feature6 <= 0.542915F ? 1 : feature7 <= 0.827056F ? 2 : 1
        : feature11 <= 0.075209F
        ? feature36 <= -0.691572F
        ? feature3 <= 0.311184F ? feature25 <= 0.041872F ? 1 : feature2 <= 1.132627F ? feature19 <= 0.044715F ? 2 : 1 : 1
        : feature10 <= 0.022411F ? 2 : feature42 <= 1.135531F ? 1 : feature6 <= 0.65702F ? 2 : 1
        : feature31 <= 0.806482F ? feature37 <= -0.394684F ? 0 : feature11 <= 0.048295F ? feature22 <= 0.043771F ? 1 : 4 : 1
        : feature2 <= 0.170794F
        ? feature20 <= 0.092348F
        ? feature7 <= 0.947689F
        ? feature4 <= 0.722702F
        ? feature5 <= 0.689337F
        ? feature6 <= 0.983276F
        ? feature4 <= -0.688377F ? feature18 <= 0.130064F ? 2 : feature9 <= 0.613908F ? 0 : 1
        : feature26 <= 0.041322F
        ? feature40 <= 0.373921F
        ? feature21 <= 0.07438F ? feature23 <= 0.017241F ? 1 : feature19 <= 0.055752F ? 0 : feature25 <= 0.045455F ? 0 : 1 : 4
        : feature32 <= 0.072816F ? feature14 <= 0.012626F ? 0 : 1 : 0 : feature13 <= 0.043478F ? 2 : 0 : feature6 <= 0.99106F ? 1 : 4
        : feature37 <= -0.342171F ? 0 : feature13 <= 0.022959F ? feature0 <= 0.208933F ? 4 : 2 : feature19 <= 0.030093F ? 4 : 1
        : feature2 <= 0.06889F ? 1 : 2 : 1 : 1 : feature23 <= 0.026866F ? 1 : feature12 <= 0.049536F ? 1 : 2
        : feature4 <= 0.197338F
        ? feature7 <= 0.704359F
        ? feature5 <= -0.340277F ? feature5 <= -0.352435F ? feature26 <= 0.03504F ? 1 : 2 : 2
        : feature18 <= 0.017944F ? feature30 <= 0.737636F ? 1 : 2 : 1
        : feature10 <= 0.364495F
        ? feature26 <= 0.031469F ? feature11 <= 0.095116F ? feature0 <= 0.613375F ? 1 : 0 : 0 : feature20 <= 0.083832F ? 2 : 0
        : feature40 <= 0.242135F ? feature34 <= 0.533007F ? feature33 <= 0.198722F ? 1 : feature13 <= 0.027397F ? 1 : 0 : 4
        : feature11 <= 0.078283F ? feature15 <= 0.465517F ? 0 : 1 : 1
        : feature29 <= 0.512081F
        ? feature31 <= 0.993493F
        ? feature26 <= 0.028926F ? 1 : feature40 <= 0.624044F ? feature5 <= -0.373138F ? 2 : feature0 <= 0.221613F ? 2 : 1 : 2
        : feature20 <= 0.071429F ? 2
        : feature35 <= -1.514436F ? feature21 <= 0.077922F ? 2 : 1
        : feature32 <= 0.009756F ? feature11 <= 0.096606F ? 5 : 1 : feature38 <= -0.032055F ? feature0 <= 0.427641F ? 1 : 2 : 1
        : feature25 <= 0.076115F
        ? feature21 <= 0.069444F ? feature1 <= 0.284275F ? 1 : feature2 <= 0.971635F ? 2 : 1 : feature16 <= 0.542124F ? 1 : 2 : 0
        : feature28 <= 0.296908F
        ? feature40 <= 0.130878F
        ? feature42 <= 0.024029F
        ? feature30 <= 0.590918F
        ? feature6 <= -0.977977F ? feature34 <= 0.487981F ? 0 : 4
        : feature22 <= 0.038961F
        ? feature36 <= -0.104043F
        ? feature11 <= 0.091811F
        ? feature1 <= 0.010493F ? 4
        : feature36 <= -0.157484F ? 1
        : feature31 <= 0.751624F
        ? feature5 <= -0.977175F ? 4
        : feature1 <= 0.041804F
        ? feature11 <= 0.05974F ? 4
        : feature15 <= 0.558824F
        ? feature11 <= 0.091584F ? feature41 <= 0.14419F ? 4 : feature1 <= 0.01417F ? feature7 <= 0.825472F ? 1 : 4 : 1 : 4 : 4 : 4 : 4
        : 1 : 4
        : feature36 <= -0.178206F ? 0
        : feature10 <= 0.6312F
        ? feature9 <= 0.747193F
        ? feature35 <= -0.323441F ? feature7 <= 0.729521F ? 0 : 4
        : feature26 <= 0.021368F ? feature19 <= 0.03396F ? feature35 <= -0.210253F ? feature38 <= -0.002488F ? 4 : 0 : 1 : 1
        : feature16 <= 0.180756F ? 1
        : feature15 <= 0.441176F ? 1
        : feature0 <= 0.266789F ? feature36 <= -0.159522F ? 1 : 4
        : feature7 <= 0.838848F
        ? feature3 <= 0.015294F ? 1
        : feature14 <= 0.017341F ? 4 : feature25 <= 0.048309F ? 1 : feature15 <= 0.485577F ? 4 : feature12 <= 0.055138F ? 4 : 1 : 1 : 5
        : feature16 <= 0.400107F ? feature13 <= 0.025105F ? 1 : 0 : feature37 <= -0.063523F ? 1 : 4 : feature15 <= 0.453659F ? 5 : 1
        : feature17 <= 0.359551F
        ? feature0 <= 0.397016F
        ? feature14 <= 0.022959F
        ? feature33 <= 0.16954F
        ? feature3 <= 0.032652F ? 1
        : feature3 <= 0.368045F ? feature23 <= 0.015504F ? 1 : feature11 <= 0.090909F ? 0 : feature6 <= 0.982714F ? 1 : 0 : 1 : 4
        : feature19 <= 0.0359F ? 4 : feature0 <= 0.198358F ? 0 : 1 : feature19 <= 0.021773F ? 4 : 1
        : feature41 <= 0.228856F ? feature19 <= 0.084029F ? 4 : 2 : feature21 <= 0.065753F ? feature39 <= 0.052854F ? 1 : 4 : 4
        : feature11 <= 0.057057F
        ? feature1 <= 0.01099F ? 4
        : feature8 <= 0.533943F ? 4
        : feature19 <= 0.069695F ? feature5 <= -0.609353F ? 1 : feature6 <= 0.948323F ? feature24 <= 0.06414F ? 0 : 1 : 1 : 1
        : feature30 <= 0.487628F
        ? feature25 <= 0.048544F
        ? feature37 <= -0.100044F
        ? feature20 <= 0.061224F ? feature34 <= 0.459658F ? 4 : 1
        : feature19 <= 0.027901F ? feature31 <= 0.624018F ? 1 : feature12 <= 0.040302F ? 4 : feature11 <= 0.080645F ? 1 : 0 : 1
        : feature31 <= 0.578618F ? feature37 <= -0.070191F ? 1 : 0 : feature11 <= 0.094763F ? 0 : 1
        : feature11 <= 0.093827F
        ? feature19 <= 0.004442F ? 0
        : feature14 <= 0.03252F
        ? feature4 <= -0.030479F
        ? feature23 <= 0.022901F
        ? feature20 <= 0.097297F ? feature3 <= 0.140976F ? feature12 <= 0.063361F ? 0 : feature7 <= 0.666025F ? 0 : 1 : 1 : 1 : 1
        : feature5 <= -0.704655F ? feature0 <= 0.495274F ? 4 : 0 : feature18 <= 0.024572F ? 4 : 1 : feature14 <= 0.2F ? 0 : 1
        : feature4 <= -0.555867F ? 0 : feature34 <= 0.460048F ? 2 : feature26 <= 0.03876F ? 1 : 2
        : feature20 <= 0.064103F ? feature7 <= 0.860997F ? feature0 <= 0.311987F ? 4 : 2 : 0
        : feature19 <= 0.029157F ? feature39 <= 0.054337F ? 0 : feature40 <= 0.20626F ? feature10 <= 0.328187F ? 4 : 1 : 1
        : feature34 <= 0.550122F ? feature25 <= 0.051852F ? 1 : feature16 <= 0.494809F ? 0 : 1 : 4
        : feature9 <= 0.889265F
        ? feature11 <= 0.101036F
        ? feature42 <= 0.034186F
        ? feature31 <= 0.947642F ? feature25 <= 0.042105F ? 1 : feature42 <= 0.029953F ? 4 : 2
        : feature29 <= 0.352483F ? 4 : feature19 <= 0.097371F ? feature23 <= 0.018041F ? 4 : feature34 <= 0.440887F ? 4 : 0 : 4
        : feature13 <= 0.045198F
        ? feature20 <= 0.111111F
        ? feature33 <= 0.135472F ? 1
        : feature10 <= 0.651151F
        ? feature27 <= 0.004049F ? feature9 <= 0.549197F ? 0 : feature0 <= 0.3118F ? 2 : 1
        : feature17 <= 0.526545F
        ? feature12 <= 0.061972F
        ? feature5 <= 0.506022F
        ? feature40 <= 0.21686F ? 0
        : feature25 <= 0.058824F ? feature8 <= 0.683458F ? feature9 <= 0.505336F ? feature12 <= 0.043836F ? 1 : 0 : 4 : 0 : 4
        : feature28 <= 0.355171F ? 1 : feature3 <= 0.270247F ? feature13 <= 0.023499F ? feature17 <= 0.375302F ? 4 : 0 : 0 : 1
        : feature35 <= -0.460198F ? 0 : 1 : feature14 <= 0.018182F ? 0 : 1
        : feature22 <= 0.046961F ? feature28 <= 0.435481F ? feature31 <= 0.853557F ? 4 : 1 : feature11 <= 0.080119F ? 0 : 1 : 4
        : feature39 <= 0.059027F ? 0 : 1 : feature7 <= 0.798489F ? 1 : 5 : 1 : feature37 <= -0.073025F ? 1 : 4
        : feature23 <= 0.053125F
        ? feature37 <= -0.143353F
        ? feature6 <= 0.671258F
        ? feature6 <= -0.92788F ? feature10 <= 0.492302F ? 0 : 1
        : feature25 <= 0.041009F ? feature28 <= 1.191065F ? 1 : feature0 <= 0.534202F ? 2 : 1
        : feature35 <= -1.019424F
        ? feature32 <= 0.101467F
        ? feature4 <= 0.950726F
        ? feature20 <= 0.105405F
        ? feature12 <= 0.045455F ? feature11 <= 0.067385F ? 1 : 2
        : feature9 <= 0.560164F ? feature5 <= 0.643535F ? 2 : feature7 <= 0.667173F ? 1 : 2 : feature20 <= 0.07874F ? 2 : 1 : 1 : 1 : 0
        : feature0 <= 0.705318F
        ? feature11 <= 0.073879F ? feature8 <= 0.529619F ? feature13 <= 0.044164F ? 2 : 4 : feature18 <= 0.084118F ? 1 : 0
        : feature26 <= 0.035948F ? feature5 <= -0.273496F ? feature9 <= 0.460402F ? 2 : 1 : 1
        : feature24 <= 0.066667F ? 2 : feature34 <= 0.497585F ? 2 : 1 : 0
        : feature7 <= 0.815051F ? feature42 <= 0.134411F ? feature19 <= 0.003396F ? 4 : feature28 <= 0.52091F ? 1 : 0 : 1
        : feature8 <= 0.71448F ? 4 : feature5 <= 0.276837F ? 1 : feature0 <= 0.504379F ? feature10 <= 0.714738F ? 0 : 1 : 1
        : feature30 <= 0.57608F
        ? feature41 <= 0.387314F
        ? feature22 <= 0.031073F ? 1
        : feature15 <= 0.541872F
        ? feature4 <= -0.938456F ? 0
        : feature38 <= -0.019966F ? feature20 <= 0.077364F ? feature0 <= 0.368804F ? 1 : 4 : 0
        : feature13 <= 0.020649F ? feature0 <= 0.37062F ? 1 : 0
        : feature39 <= 0.043993F
        ? feature2 <= 0.0824F
        ? feature41 <= 0.268161F ? feature35 <= -0.25908F ? 4 : feature20 <= 0.087671F ? 4 : feature0 <= 0.235741F ? 4 : 1 : 0 : 1
        : feature6 <= 0.98547F
        ? feature40 <= 0.105933F ? 0
        : feature37 <= -0.140326F ? feature0 <= 0.455825F ? 4 : 0
        : feature2 <= 0.013701F ? feature13 <= 0.036313F ? 0 : 1 : feature23 <= 0.037801F ? 1 : feature23 <= 0.039886F ? 4 : 1 : 4
        : feature14 <= 0.007874F ? 1 : 0 : 0
        : feature1 <= 0.044047F ? feature7 <= 0.906908F ? 4 : 0 : feature14 <= 0.027248F ? 0 : feature11 <= 0.064838F ? 0 : 1
        : feature5 <= 0.563764F
        ? feature6 <= 0.918744F
        ? feature5 <= -0.834714F ? feature9 <= 0.0706F ? 4 : 0
        : feature3 <= 0.433129F ? feature16 <= 0.387699F ? feature15 <= 0.49642F ? 1 : 0 : 0 : feature11 <= 0.080332F ? 0 : 2 : 4 : 1
        : feature5 <= -0.942165F
        ? feature31 <= 1.360549F ? feature12 <= 0.059322F ? 1 : 4
        : feature34 <= 0.414216F
        ? feature10 <= 0.26278F ? feature18 <= 0.063339F ? 3 : 5
        : feature5 <= -0.961271F ? feature14 <= 0.016043F ? 0 : feature0 <= 0.471121F ? 5 : 0 : 1
        : feature6 <= 0.066209F
        ? feature37 <= -0.465142F
        ? feature2 <= 6.456097F
        ? feature20 <= 0.060274F ? 5
        : feature3 <= 0.541623F ? 5
        : feature22 <= 0.02611F ? 5
        : feature6 <= 0.046525F ? feature16 <= 0.752506F ? feature35 <= -1.783873F ? 0 : feature11 <= 0.070621F ? 5 : 0 : 5 : 5 : 2
        : feature14 <= 0.004505F ? feature14 <= 0.003436F ? feature7 <= 0.985271F ? 0 : 1 : 5 : 0
        : feature10 <= 0.125192F ? feature7 <= 0.659138F ? feature0 <= 0.453327F ? 4 : 1 : 5
        : feature12 <= 0.039578F ? feature10 <= 0.45947F ? 3 : 1
        : feature24 <= 0.035533F ? 1
        : feature22 <= 0.028249F ? 5
        : feature13 <= 0.017677F ? 5 : feature21 <= 0.056931F ? 0 : feature2 <= 0.202847F ? 4 : feature6 <= 0.220873F ? 0 : 4
        : feature40 <= 0.441308F
        ? feature8 <= 0.312363F ? 1
        : feature10 <= 0.85936F
        ? feature0 <= 0.422763F
        ? feature11 <= 0.076733F
        ? feature31 <= 2.135144F
        ? feature35 <= -0.416314F
        ? feature5 <= 0.982649F
        ? feature38 <= -0.066F ? feature0 <= 0.270158F ? feature32 <= 0.047912F ? 5 : 0 : feature29 <= 0.777187F ? 1 : 2
        : feature37 <= -0.267128F
        ? feature42 <= 0.340445F
        ? feature24 <= 0.038835F ? 1 : feature32 <= 0.080097F ? feature5 <= 0.041901F ? 2 : feature3 <= 0.15466F ? 4 : 2 : 1
        : feature32 <= 0.068293F ? 0 : 2
        : feature15 <= 0.426471F ? feature13 <= 0.029289F ? 1 : 2
        : feature20 <= 0.059347F ? feature13 <= 0.027888F ? 2 : 1
        : feature12 <= 0.065789F
        ? feature33 <= 1.365875F
        ? feature37 <= -0.223942F
        ? feature9 <= 0.386718F ? 2
        : feature27 <= 0.006349F ? 1 : feature5 <= 0.578206F ? feature11 <= 0.06812F ? 0 : 1 : feature13 <= 0.02454F ? 0 : 1
        : feature23 <= 0.013699F ? feature32 <= 0.097052F ? 1 : 0
        : feature5 <= -0.85457F ? feature7 <= 0.825707F ? 0 : 2
        : feature5 <= 0.84584F ? feature30 <= 1.182252F ? 0 : feature3 <= 0.06138F ? 4 : feature11 <= 0.075F ? 0 : 4
        : feature22 <= 0.031056F ? 5 : 0 : feature11 <= 0.063492F ? 1 : feature25 <= 0.037838F ? 0 : 4
        : feature24 <= 0.061538F ? feature0 <= 0.246654F ? 2 : 4 : 1 : feature35 <= -0.584805F ? 4 : 0 : feature23 <= 0.01845F ? 0 : 4
        : feature34 <= 0.561576F
        ? feature11 <= 0.075567F
        ? feature10 <= 0.119146F ? feature13 <= 0.040712F ? feature14 <= 0.022039F ? 2 : 1 : 0
        : feature27 <= 0.008746F ? feature21 <= 0.066298F ? feature8 <= 0.79045F ? 5 : 0 : 2
        : feature21 <= 0.049628F ? feature19 <= 0.13657F ? feature2 <= 0.112081F ? feature10 <= 0.706134F ? 1 : 0 : 0 : 1
        : feature32 <= 0.133005F ? 0 : feature28 <= 2.21056F ? 4 : 0 : feature20 <= 0.085873F ? 0 : 4
        : feature35 <= -1.022314F ? 0 : feature0 <= 0.271973F ? 4 : 5
        : feature6 <= 0.255354F
        ? feature25 <= 0.030864F ? feature39 <= 0.080556F ? 4 : 1
        : feature2 <= 1.580766F
        ? feature21 <= 0.079235F
        ? feature3 <= 1.332067F
        ? feature6 <= 0.090645F
        ? feature7 <= 0.696637F ? feature0 <= 0.385738F ? 4 : 2
        : feature13 <= 0.021277F ? feature27 <= 0.012987F ? 2 : 0
        : feature26 <= 0.014881F ? 2 : feature37 <= -0.276851F ? feature0 <= 0.335652F ? 2 : 0 : 0
        : feature1 <= 0.192013F ? 4 : feature19 <= 0.022189F ? 4 : 0 : feature9 <= 0.556619F ? 0 : 1 : 1 : 1
        : feature4 <= 0.466657F
        ? feature20 <= 0.062344F ? 0
        : feature28 <= 3.045081F
        ? feature37 <= -0.168014F ? feature7 <= 0.959574F ? 1 : 2 : feature4 <= -0.024288F ? 0 : feature15 <= 0.490196F ? 0 : 1 : 0
        : feature0 <= 0.318104F ? 5 : 2
        : feature5 <= 0.622539F
        ? feature39 <= 0.091933F
        ? feature22 <= 0.027491F ? 4
        : feature14 <= 0.013793F ? feature6 <= -0.053321F ? 0 : 1 : feature27 <= 0.020921F ? 0 : feature0 <= 0.481188F ? 0 : 5
        : feature1 <= 0.117238F ? feature32 <= 0.064477F ? 0 : 1
        : feature10 <= 0.606645F ? feature4 <= 0.846875F ? feature3 <= 0.640703F ? 2 : feature0 <= 0.523171F ? 0 : 2 : 0
        : feature26 <= 0.025078F ? 1 : feature0 <= 0.475646F ? 0 : 4 : feature26 <= 0.029326F ? feature2 <= 0.100259F ? 0 : 1 : 2
        : feature0 <= 0.174966F ? feature14 <= 0.006192F ? 0 : 4
        : feature31 <= 2.243385F
        ? feature5 <= -0.881379F ? 0
        : feature39 <= 0.030207F ? feature14 <= 0.010178F ? 4 : feature7 <= 0.988661F ? 0 : 2
        : feature9 <= 0.919662F ? feature37 <= -0.13237F ? feature30 <= 1.12184F ? 1 : 2 : 4 : 1
        : feature15 <= 0.5F ? feature1 <= 0.091607F ? 0 : 1 : feature37 <= -0.156355F ? 1 : 4
        : feature11 <= 0.081921F
        ? feature10 <= 0.383662F
        ? feature38 <= -0.154608F
        ? feature36 <= -1.872062F ? 3
        : feature39 <= 0.009348F ? feature5 <= -0.811244F ? 4 : 5
        : feature19 <= 0.028893F ? feature15 <= 0.5F ? 2 : 0
        : feature12 <= 0.059126F
        ? feature0 <= 0.267896F ? feature19 <= 0.123357F ? feature23 <= 0.021661F ? 0 : feature23 <= 0.024324F ? 1 : 0 : 5
        : feature27 <= 0.024194F ? 5 : 0 : 1
        : feature2 <= 0.197292F
        ? feature22 <= 0.024725F ? feature27 <= 0.018817F ? 0 : 5
        : feature4 <= -0.739149F ? feature16 <= 0.817466F ? 2 : feature11 <= 0.051282F ? 5 : 4
        : feature4 <= 0.440452F
        ? feature8 <= 0.857091F
        ? feature27 <= 0.025445F ? feature4 <= 0.057309F ? 1 : feature21 <= 0.055409F ? 1 : 5 : feature20 <= 0.068966F ? 1 : 4 : 2 : 2
        : feature14 <= 0.011494F
        ? feature32 <= 0.018892F ? feature3 <= 2.215489F ? 2 : 1
        : feature14 <= 0.007968F ? 3 : feature6 <= 0.136005F ? feature10 <= 0.377759F ? 0 : 2 : 5
        : feature31 <= 3.158307F
        ? feature5 <= -0.024177F
        ? feature6 <= -0.93459F ? feature20 <= 0.075075F ? 2 : 0
        : feature4 <= -0.943216F ? feature9 <= 0.44278F ? 0 : 2
        : feature20 <= 0.052239F ? feature13 <= 0.028689F ? 0 : 2 : feature0 <= 0.20368F ? feature9 <= 0.304763F ? 2 : 0 : 2
        : feature22 <= 0.033133F
        ? feature7 <= 0.72774F ? feature19 <= 0.027358F ? 2 : 1
        : feature5 <= 0.193667F ? feature9 <= 0.554563F ? 1 : 5
        : feature17 <= 0.581862F ? feature10 <= 0.161851F ? feature25 <= 0.038314F ? 1 : 2 : 2 : 1
        : feature5 <= 0.081248F ? feature40 <= 0.562213F ? 0 : feature34 <= 0.450495F ? 5 : 2
        : feature33 <= 2.03412F
        ? feature6 <= 0.626843F
        ? feature19 <= 0.038825F ? 2
        : feature7 <= 0.703363F ? feature23 <= 0.020231F ? 2 : 1
        : feature15 <= 0.555012F ? feature20 <= 0.082418F ? feature12 <= 0.058673F ? 2 : feature0 <= 0.557029F ? 1 : 2 : 0 : 0
        : feature4 <= 0.075353F
        ? feature13 <= 0.023392F ? 2 : feature21 <= 0.042254F ? 4 : feature40 <= 0.488843F ? 2 : feature10 <= 0.014665F ? 2 : 1
        : feature25 <= 0.039437F ? 1 : 2 : feature28 <= 3.76128F ? 1 : feature7 <= 0.768471F ? 2 : 4
        : feature39 <= 0.27942F
        ? feature29 <= 0.997346F ? 4
        : feature12 <= 0.061111F
        ? feature26 <= 0.038732F
        ? feature16 <= 0.422773F ? 2
        : feature25 <= 0.027451F ? feature7 <= 0.769589F ? 3 : 5
        : feature40 <= 0.477102F ? feature0 <= 0.318253F ? 5 : 4
        : feature19 <= 0.123076F ? feature32 <= 0.07598F ? feature20 <= 0.062687F ? 3 : 0 : feature9 <= 0.35236F ? 5 : 0 : 5 : 2 : 2
        : feature31 <= 5.808684F
        ? feature20 <= 0.055416F ? feature14 <= 0.017007F ? feature15 <= 0.496315F ? 5 : 2 : 0
        : feature15 <= 0.593596F
        ? feature0 <= 0.291794F
        ? feature38 <= -0.029323F ? feature0 <= 0.278726F ? 5 : 3 : feature28 <= 4.973321F ? 1 : feature12 <= 0.059459F ? 2 : 1
        : feature10 <= 0.33067F ? 2 : feature14 <= 0.014493F ? 5 : 2 : 0
        : feature35 <= -4.037575F ? feature12 <= 0.057143F ? 5 : 1 : feature10 <= 0.151389F ? 3 : 0
        : feature10 <= 0.787297F
        ? feature38 <= 0.227187F
        ? feature29 <= 0.816364F
        ? feature1 <= 0.100763F ? feature4 <= 0.004146F ? feature7 <= 0.941238F ? 0 : 4 : 1
        : feature32 <= 0.10049F
        ? feature6 <= 0.679038F
        ? feature11 <= 0.041558F ? 5
        : feature12 <= 0.061047F
        ? feature0 <= 0.220121F ? 1
        : feature22 <= 0.026923F ? 1 : feature27 <= 0.006329F ? 1 : feature27 <= 0.019802F ? 2 : feature0 <= 0.438767F ? 1 : 2 : 1 : 1
        : feature16 <= 0.497873F ? 0 : 1
        : feature24 <= 0.071839F
        ? feature28 <= 1.791133F ? feature23 <= 0.017964F ? 1 : feature25 <= 0.032258F ? 1 : 2
        : feature13 <= 0.019178F
        ? feature5 <= 0.192483F
        ? feature10 <= 0.400867F ? 5
        : feature14 <= 0.007916F ? 5 : feature28 <= 9.309383F ? feature19 <= 0.022128F ? 0 : feature39 <= 0.14813F ? 0 : 2 : 5
        : feature0 <= 0.498935F
        ? feature26 <= 0.032787F
        ? feature25 <= 0.02122F ? feature0 <= 0.354085F ? 5 : 2
        : feature10 <= 0.456115F ? 5
        : feature12 <= 0.053797F ? feature4 <= 0.829704F ? feature12 <= 0.030769F ? feature14 <= 0.008811F ? 5 : 0 : 0 : 2
        : feature0 <= 0.20237F ? 5 : 2 : 2 : 2
        : feature5 <= -0.364073F
        ? feature21 <= 0.041558F ? 1
        : feature40 <= 0.738062F
        ? feature27 <= 0.010067F ? 4
        : feature34 <= 0.398533F ? 2
        : feature42 <= 0.597339F ? feature31 <= 3.019151F ? 2 : feature11 <= 0.05974F ? 4 : 0 : feature31 <= 2.285938F ? 2 : 0
        : feature25 <= 0.059459F ? feature12 <= 0.039106F ? feature0 <= 0.288129F ? 4 : 2 : 2 : 0
        : feature10 <= 0.388492F ? feature16 <= 0.626022F ? 0 : feature8 <= 0.79111F ? 4 : 2
        : feature38 <= -0.130044F
        ? feature6 <= -0.554972F ? 2
        : feature41 <= 1.604896F ? feature20 <= 0.066502F ? 0 : 4 : feature3 <= 0.329767F ? feature0 <= 0.55701F ? 5 : 0 : 0
        : feature26 <= 0.012461F ? 1
        : feature1 <= 0.120705F ? feature11 <= 0.052632F ? feature12 <= 0.033766F ? 5 : 0 : 1
        : feature19 <= 0.022846F ? feature13 <= 0.02518F ? 0 : feature17 <= 0.305183F ? 0 : 2
        : feature37 <= -0.431803F
        ? feature20 <= 0.082228F
        ? feature25 <= 0.046243F
        ? feature11 <= 0.081013F
        ? feature21 <= 0.043147F ? feature34 <= 0.536946F ? feature20 <= 0.053476F ? 0 : 1 : 2
        : feature22 <= 0.026012F ? feature17 <= 0.611045F ? feature10 <= 0.750353F ? 0 : 1 : 5
        : feature22 <= 0.041009F
        ? feature32 <= 0.05774F
        ? feature39 <= 0.266079F ? feature4 <= -0.941838F ? 5 : feature24 <= 0.054348F ? 0 : 2
        : feature13 <= 0.027027F ? feature0 <= 0.439833F ? feature23 <= 0.0275F ? 2 : 0 : 0 : 1 : 0 : feature19 <= 0.043855F ? 2 : 1
        : feature12 <= 0.052805F ? 5 : 1 : feature7 <= 0.883495F ? 0 : 1 : 1
        : feature6 <= 0.982531F
        ? feature30 <= 1.388304F ? feature12 <= 0.048232F ? 0 : 1
        : feature3 <= 0.243246F ? feature15 <= 0.490431F ? 2 : feature28 <= 2.076055F ? 2 : 0
        : feature13 <= 0.02071F ? feature13 <= 0.020305F ? 0 : 2 : 0 : feature0 <= 0.181582F ? 2 : 5 : feature19 <= 0.029991F ? 2 : 1
        : feature26 <= 0.028409F ? 2 : feature0 <= 0.498985F ? 1 : 5
        : feature5 <= 0.903718F
        ? feature36 <= -1.610008F ? 4 : feature4 <= -0.473196F ? feature20 <= 0.06599F ? 1 : 2 : feature0 <= 0.174495F ? 2 : 1
        : feature34 <= 0.507353F ? 2 : feature34 <= 0.527363F ? 0 : 4
        : feature28 <= 6.454062F
        ? feature5 <= 0.451139F
        ? feature6 <= 0.7705F
        ? feature11 <= 0.126005F
        ? feature10 <= 0.603548F
        ? feature22 <= 0.035156F
        ? feature14 <= 0.01108F ? 1
        : feature4 <= -0.81352F ? 1
        : feature5 <= -0.828002F ? 1
        : feature35 <= -1.193465F
        ? feature13 <= 0.048387F ? feature6 <= -0.955592F ? 1 : feature29 <= 0.703876F ? feature12 <= 0.061538F ? 2 : 1 : 2 : 1 : 1 : 2
        : feature34 <= 0.459658F ? 2 : 1 : 1
        : feature4 <= 0.088496F
        ? feature38 <= 0.245242F
        ? feature12 <= 0.046798F ? feature4 <= -0.060318F ? 1 : feature34 <= 0.529557F ? 0 : 5 : feature1 <= 0.152178F ? 5 : 1 : 2
        : feature25 <= 0.033639F ? feature23 <= 0.014851F ? 0 : 1
        : feature18 <= 0.153969F ? feature2 <= 0.264749F ? 1 : feature26 <= 0.02193F ? feature12 <= 0.06599F ? 1 : 2 : 2 : 1
        : feature19 <= 0.017663F
        ? feature31 <= 2.984735F
        ? feature12 <= 0.064815F ? feature6 <= 0.712086F ? feature3 <= 17.01F ? 2 : 1 : 1 : feature20 <= 0.086076F ? 2 : 1
        : feature0 <= 0.527643F ? 2 : 5
        : feature3 <= 0.952057F
        ? feature26 <= 0.032787F
        ? feature29 <= 0.865F ? feature23 <= 0.028125F ? feature30 <= 1.229406F ? 1 : feature10 <= 0.33619F ? 2 : 1 : 2
        : feature10 <= 0.60818F ? 0 : feature5 <= 0.638274F ? 2 : 1 : feature22 <= 0.040214F ? 2 : 4
        : feature41 <= 2.010626F ? feature5 <= 0.485138F ? feature23 <= 0.018182F ? 2 : 1 : 1 : feature14 <= 0.018519F ? 5 : 1
        : feature7 <= 0.794772F ? feature39 <= 0.303905F ? feature15 <= 0.487685F ? 4 : 5 : feature11 <= 0.101124F ? 2 : 1
        : feature2 <= 0.695703F ? 1 : 0;
  }
}
