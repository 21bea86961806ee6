/*
 * Maps 35 float inputs, feature0 to feature34, to one integer code by walking a fixed binary
 * decision tree written as nested if statements. At each node computeCode compares one input with
 * a float constant. When the input is at most the constant it enters that block; otherwise it
 * falls through to the next statement. This goes on until a return is reached. Every leaf returns
 * a value from -80 to -65. The class has no fields, so each call depends only on its arguments,
 * and calls need no particular order.
 */
package com.google.android.location.activity.classifier.tree;

import com.google.android.location.activity.classifier2.AbstractActivityTree;

final class Payload
  extends AbstractActivityTree
{
  /**
   * Evaluates a fixed decision tree over the given features and returns the code of the reached leaf.
   */
  @Override
  public final int computeCode(float feature0, float feature1, float feature2, float feature3, float feature4, float feature5, float feature6, float feature7, float feature8, float feature9, float feature10, float feature11, float feature12, float feature13, float feature14, float feature15, float feature16, float feature17, float feature18, float feature19, float feature20, float feature21, float feature22, float feature23, float feature24, float feature25, float feature26, float feature27, float feature28, float feature29, float feature30, float feature31, float feature32, float feature33, float feature34)
  {
    // This is the root split: feature3 at most 11.361198 enters this block, which runs until the
    // test of feature22 against 0.027507577. All other values go to that test and the rest of the
    // method. Every test uses <=, so a value exactly equal to a constant takes the first block. A
    // NaN makes every <= false, so a NaN input always takes the fall-through side; a NaN feature3,
    // for example, never enters this block.
    if (feature3 <= 11.361198F)
    {
      // With feature3 at most 11.361198, feature32 at most 0.62747675 stays in this block. Larger
      // feature32 goes to the test of feature4 against 9.895753 further down.
      if (feature32 <= 0.62747675F)
      {
        // feature14 at most 0.49211848 leads to a short subtree that only returns codes from -66
        // to -80. Larger values go on to the test of feature21 against 0.016713358.
        if (feature14 <= 0.49211848F)
        {
          // feature32 is tested again with a tighter bound. On this path it is already at most
          // 0.62747675, so the true side covers 0.22028539 or less and the false side covers
          // (0.22028539, 0.62747675]. Worked example: feature32 = 0.1 and feature23 = 0.2 give
          // -73, since 0.2 exceeds 0.14534128.
          if (feature32 <= 0.22028539F)
          {
            if (feature23 <= 0.14534128F)
            {
              // Worked example: feature3 = 10, feature32 = 0.1, feature14 = 0.3, feature23 = 0.1
              // and feature4 = 9.5 pass every test so far and return -66. With feature4 = 9.7 the
              // result would be -70 instead.
              if (feature4 <= 9.637947F) {
                return -66;
              }
              return -70;
            }
            return -73;
          }
          // Reached with feature32 in (0.22028539, 0.62747675]. feature13 above 0.539688 ends at
          // -68 at once. Otherwise feature25, feature30, feature24, feature9 and feature11 pick a
          // code among -68, -73, -77, -79 and -80.
          if (feature13 <= 0.539688F)
          {
            if (feature25 <= -0.004644567F)
            {
              // Only feature30 above 0.99997616 reaches the feature24 test, which gives -73 or
              // -68. Anything at or below that bound returns -77.
              if (feature30 <= 0.99997616F) {
                return -77;
              }
              if (feature24 <= 0.0433513F) {
                return -73;
              }
              return -68;
            }
            // With feature25 above -0.004644567, feature9 at most 0.37538812 returns -80 or -79
            // depending on feature11, and larger feature9 returns -77.
            if (feature9 <= 0.37538812F)
            {
              if (feature11 <= 0.45396274F) {
                return -80;
              }
              return -79;
            }
            return -77;
          }
          return -68;
        }
        // Reached when feature14 exceeds 0.49211848. feature21 at most 0.016713358 leads into the
        // large feature4 subtree. Larger feature21 jumps to the test of feature20 against
        // 0.019602556.
        if (feature21 <= 0.016713358F)
        {
          // feature4 up to 9.847849 continues here. Above it, the result is settled by feature7,
          // feature33, feature1 and feature10 near the end of this block, where every leaf is -65,
          // -67 or -68.
          if (feature4 <= 9.847849F)
          {
            // feature34 at or below 0.9748049 ends the walk at -75 without looking at any other
            // input. The rest of this feature4 branch needs feature34 above that bound.
            if (feature34 <= 0.9748049F) {
              return -75;
            }
            // feature25 at most -0.051776133 leads to a subtree whose codes run from -65 to -78.
            // Larger feature25 starts at the test of feature1 against -0.83702636.
            if (feature25 <= -0.051776133F)
            {
              // This is a second, tighter test on feature25. At most -0.27851748 leads to a corner
              // that returns only -65 or -66. Values in (-0.27851748, -0.051776133] continue at
              // the feature1 test.
              if (feature25 <= -0.27851748F)
              {
                if (feature27 <= 0.002874843F)
                {
                  if (feature2 <= 9.419699F) {
                    return -66;
                  }
                  // On this path feature21 is already at most 0.016713358, so this test only
                  // separates values up to 0.015872154 from those just above. Both outcomes return
                  // -65, so the code here does not depend on feature21.
                  if (feature21 <= 0.015872154F) {
                    return -65;
                  }
                  return -65;
                }
                return -66;
              }
              // feature1 is cut into three ranges. At most -0.29319376 uses the feature26 and
              // feature20 tests just below. (-0.29319376, 0.33632344] uses the large feature28
              // subtree. Anything above goes to the test of feature4 against 9.771662.
              if (feature1 <= -0.29319376F)
              {
                if (feature26 <= -0.039413616F) {
                  return -72;
                }
                // Reached with feature26 above -0.039413616; at or below that bound the result was
                // -72. feature26 up to -0.022811934 lets feature20 choose between -67 and -65, and
                // larger feature26 gives -69.
                if (feature26 <= -0.022811934F)
                {
                  if (feature20 <= 0.01380969F) {
                    return -67;
                  }
                  return -65;
                }
                return -69;
              }
              if (feature1 <= 0.33632344F)
              {
                // feature28 at most 0.0028890898 leads to feature3 splits at 9.728896, 9.895069
                // and 9.990751. Larger feature28 moves to the test of feature0 against
                // -0.20420483.
                if (feature28 <= 0.0028890898F)
                {
                  // feature3 is already known to be at most 11.361198, so the false side of this
                  // test covers (9.895069, 11.361198] and reaches the feature21 test below.
                  if (feature3 <= 9.895069F)
                  {
                    if (feature3 <= 9.728896F)
                    {
                      // For feature3 at most 9.728896 the code is -65, except when feature22 is at
                      // most 0.021327954 and feature2 at most 9.411547, which gives -70. The
                      // feature6 and feature4 tests underneath return -65 on both sides.
                      if (feature22 <= 0.021327954F)
                      {
                        if (feature2 <= 9.411547F) {
                          return -70;
                        }
                        if (feature6 <= 0.39431572F) {
                          return -65;
                        }
                        return -65;
                      }
                      if (feature4 <= 9.395874F) {
                        return -65;
                      }
                      return -65;
                    }
                    // For feature3 in (9.728896, 9.895069], only feature8 above 0.42271715
                    // together with feature0 at most -0.18685132 yields -66. Every other
                    // combination here yields -65.
                    if (feature8 <= 0.42271715F)
                    {
                      if (feature16 <= 0.09402325F) {
                        return -65;
                      }
                      return -65;
                    }
                    if (feature0 <= -0.18685132F) {
                      return -66;
                    }
                    return -65;
                  }
                  // feature3 here lies in (9.895069, 11.361198] and feature14 above 0.49211848.
                  // Worked example: feature21 = 0.012 with feature14 = 0.6 returns -66, while
                  // feature14 = 0.5 returns -69.
                  if (feature21 <= 0.012473193F)
                  {
                    if (feature14 <= 0.5904821F) {
                      return -69;
                    }
                    return -66;
                  }
                  if (feature0 <= -0.21972081F) {
                    return -68;
                  }
                  if (feature5 <= 0.40062493F)
                  {
                    // The earlier feature3 test at 9.895069 went false, so this true side means
                    // feature3 in (9.895069, 9.990751], which returns -68. Above 9.990751 the
                    // result is -65.
                    if (feature3 <= 9.990751F) {
                      return -68;
                    }
                    return -65;
                  }
                  // Both feature4 outcomes below return -65. So once feature5 is above 0.40062493,
                  // only feature21 at most 0.01301603 changes the result, giving -66.
                  if (feature21 <= 0.01301603F) {
                    return -66;
                  }
                  if (feature4 <= 9.682514F) {
                    return -65;
                  }
                  return -65;
                }
                // Reached with feature28 above 0.0028890898 and feature1 in (-0.29319376,
                // 0.33632344]. feature0 at most -0.20420483 goes to a feature14 and feature4
                // subtree, where feature14 at most 0.5333387 gives -68. Otherwise feature1 is
                // split again at -0.082102254.
                if (feature0 <= -0.20420483F)
                {
                  if (feature14 <= 0.5333387F) {
                    return -68;
                  }
                  // feature4 above 9.712465 returns -71 directly. Below it, feature3 at most
                  // 9.815466 returns -65; otherwise feature2, feature15 and feature18 decide
                  // between -68, -65 and -66.
                  if (feature4 <= 9.712465F)
                  {
                    if (feature3 <= 9.815466F) {
                      return -65;
                    }
                    if (feature2 <= 9.534021F) {
                      return -68;
                    }
                    if (feature15 <= 0.10214989F)
                    {
                      if (feature18 <= 0.19993585F) {
                        return -65;
                      }
                      return -65;
                    }
                    return -66;
                  }
                  return -71;
                }
                // feature1 at most -0.082102254 is settled by feature34, feature3, feature4 and
                // feature2. The rest of the range, up to 0.33632344, is split again at 0.20782271.
                if (feature1 <= -0.082102254F)
                {
                  // feature34 above 1.001632 settles at -65. Worked example: feature34 = 1.0,
                  // feature3 = 9.7 and feature4 = 9.6 return -65, because 9.7 exceeds 9.622557 and
                  // 9.6 exceeds 9.519054 but not 9.660469.
                  if (feature34 <= 1.001632F)
                  {
                    if (feature3 <= 9.622557F) {
                      return -69;
                    }
                    if (feature4 <= 9.519054F)
                    {
                      if (feature2 <= 9.436799F) {
                        return -65;
                      }
                      return -68;
                    }
                    if (feature4 <= 9.660469F) {
                      return -65;
                    }
                    return -66;
                  }
                  return -65;
                }
                // feature1 in (-0.082102254, 0.20782271] is handled by feature12, feature19,
                // feature4 and the tests under them. Above 0.20782271 the result is -65 or -67,
                // from feature11 alone.
                if (feature1 <= 0.20782271F)
                {
                  // feature12 is split at 0.58729744 and again at 0.5714343. On the low side the
                  // only codes other than -65 are -66: from feature19 at most 0.13840145, or from
                  // feature20 at most 0.012970703 when feature12 lies in (0.5714343, 0.58729744].
                  if (feature12 <= 0.58729744F)
                  {
                    if (feature19 <= 0.13840145F) {
                      return -66;
                    }
                    if (feature12 <= 0.5714343F)
                    {
                      if (feature8 <= 0.36593425F) {
                        return -65;
                      }
                      return -65;
                    }
                    if (feature20 <= 0.012970703F) {
                      return -66;
                    }
                    if (feature15 <= 0.09662795F) {
                      return -65;
                    }
                    return -65;
                  }
                  // feature12 is above 0.58729744 here. Only feature4 in (9.679812, 9.757345]
                  // returns -66; every other feature4 value returns -65, whatever feature22 and
                  // feature26 hold.
                  if (feature4 <= 9.679812F)
                  {
                    if (feature22 <= 0.022851218F)
                    {
                      if (feature26 <= 0.09141995F) {
                        return -65;
                      }
                      return -65;
                    }
                    return -65;
                  }
                  if (feature4 <= 9.757345F) {
                    return -66;
                  }
                  return -65;
                }
                if (feature11 <= 0.59683144F) {
                  return -65;
                }
                return -67;
              }
              // feature1 is above 0.33632344 here. feature4 over 9.771662 returns -78, the lowest
              // code in this feature25 branch. Otherwise feature20, feature33, feature25 and
              // feature3 choose among -65, -66 and -68.
              if (feature4 <= 9.771662F)
              {
                if (feature20 <= 0.015649244F)
                {
                  if (feature33 <= 0.4107992F)
                  {
                    // On this path feature25 already lies in (-0.27851748, -0.051776133], so the
                    // true side covers (-0.27851748, -0.10025056] and picks -65 or -66 by feature3
                    // against 10.333797.
                    if (feature25 <= -0.10025056F)
                    {
                      if (feature3 <= 10.333797F) {
                        return -65;
                      }
                      return -66;
                    }
                    return -65;
                  }
                  return -66;
                }
                return -68;
              }
              return -78;
            }
            // Reached with feature25 above -0.051776133. feature1 at most -0.83702636 resolves
            // quickly to -66, -79 or -74. Otherwise feature0 is split at 0.65608716, and again at
            // 0.8858615 further down.
            if (feature1 <= -0.83702636F)
            {
              if (feature0 <= -0.09342703F) {
                return -66;
              }
              if (feature8 <= 0.40062493F) {
                return -79;
              }
              return -74;
            }
            // feature0 at most 0.65608716 enters the feature22 subtree. feature0 in (0.65608716,
            // 0.8858615] uses a feature14 and feature3 test. Above 0.8858615, feature21, feature20
            // and feature22 finish the walk.
            if (feature0 <= 0.65608716F)
            {
              // feature22 at most 0.021089036 goes to the feature27 and feature0 tests. Larger
              // values go to the test of feature26 against 0.008228587.
              if (feature22 <= 0.021089036F)
              {
                if (feature27 <= 0.0022243743F)
                {
                  // feature0 at most -0.27190477 uses a deeper feature4, feature22 and feature16
                  // subtree that can return -65 to -77. The other side relies on feature16,
                  // feature18, feature29 and feature33 and returns -65 to -68.
                  if (feature0 <= -0.27190477F)
                  {
                    if (feature4 <= 9.366614F)
                    {
                      if (feature1 <= 0.013098669F) {
                        return -65;
                      }
                      return -65;
                    }
                    // feature4 above 9.366614 reaches here. feature22 at most 0.018898709 then
                    // returns -72 or -77 by feature2 against 9.557693; larger feature22 goes on to
                    // feature16.
                    if (feature22 <= 0.018898709F)
                    {
                      if (feature2 <= 9.557693F) {
                        return -72;
                      }
                      return -77;
                    }
                    if (feature16 <= 0.09676504F)
                    {
                      if (feature11 <= 0.5619004F) {
                        return -68;
                      }
                      // feature28 is compared with the small constant 0.00274334. Above it the
                      // code is -73; at or below it, feature15 picks -67 or -71.
                      if (feature28 <= 0.00274334F)
                      {
                        if (feature15 <= 0.087244734F) {
                          return -67;
                        }
                        return -71;
                      }
                      return -73;
                    }
                    if (feature22 <= 0.019922242F) {
                      return -70;
                    }
                    if (feature28 <= 0.002760861F) {
                      return -66;
                    }
                    return -69;
                  }
                  if (feature16 <= 0.080168486F)
                  {
                    if (feature18 <= 0.16801149F) {
                      return -65;
                    }
                    return -66;
                  }
                  // feature29 above 0.002183504 returns -68 at once. At or below it, feature16 and
                  // feature33 lead to -67, -65 or -68.
                  if (feature29 <= 0.002183504F)
                  {
                    if (feature16 <= 0.08838764F) {
                      return -67;
                    }
                    if (feature33 <= 0.55034626F)
                    {
                      if (feature0 <= 0.07854338F) {
                        return -67;
                      }
                      if (feature28 <= 0.002620326F) {
                        return -65;
                      }
                      return -65;
                    }
                    return -68;
                  }
                  return -68;
                }
                return -66;
              }
              // Reached with feature22 above 0.021089036 and feature0 at most 0.65608716.
              // feature26 at most 0.008228587 stays here; larger feature26 goes to the test of
              // feature3 against 10.926936.
              if (feature26 <= 0.008228587F)
              {
                // feature32 at most 0.30610165 gives -65 except in two cases, both returning -66:
                // feature15 above 0.11516676, or the feature17, feature26 and feature4 path. Every
                // leaf under the feature27 test returns -65.
                if (feature32 <= 0.30610165F)
                {
                  if (feature15 <= 0.11516676F)
                  {
                    if (feature17 <= 0.16058366F)
                    {
                      if (feature26 <= -0.0745091F)
                      {
                        if (feature4 <= 9.529711F) {
                          return -66;
                        }
                        return -65;
                      }
                      return -65;
                    }
                    if (feature27 <= 0.0029172362F)
                    {
                      if (feature22 <= 0.024210501F)
                      {
                        if (feature26 <= -0.08697828F) {
                          return -65;
                        }
                        return -65;
                      }
                      return -65;
                    }
                    if (feature22 <= 0.029706888F) {
                      return -65;
                    }
                    return -65;
                  }
                  return -66;
                }
                // With feature32 above 0.30610165, a strongly negative feature26 (at most
                // -0.5530133) returns -65. Otherwise feature4 is split at 9.607191 and 9.662332.
                if (feature26 <= -0.5530133F) {
                  return -65;
                }
                if (feature4 <= 9.662332F)
                {
                  // feature4 at most 9.607191 uses feature26, feature14, feature23 and feature33
                  // to pick from -65 to -68. feature4 in (9.607191, 9.662332] returns -73 or -66
                  // by feature12.
                  if (feature4 <= 9.607191F)
                  {
                    if (feature26 <= -0.20522091F) {
                      return -68;
                    }
                    if (feature14 <= 0.60382986F)
                    {
                      if (feature23 <= 0.031276826F)
                      {
                        if (feature2 <= 9.47583F) {
                          return -65;
                        }
                        if (feature7 <= 0.3911711F) {
                          return -66;
                        }
                        return -65;
                      }
                      return -67;
                    }
                    if (feature33 <= 0.33456832F) {
                      return -68;
                    }
                    if (feature29 <= 0.002374074F) {
                      return -67;
                    }
                    return -65;
                  }
                  if (feature12 <= 0.599996F) {
                    return -73;
                  }
                  return -66;
                }
                // feature4 is above 9.662332 here. feature15 at most 0.08991788 gives -66, and
                // every other case gives -65, since both feature29 outcomes return -65.
                if (feature15 <= 0.08991788F) {
                  return -66;
                }
                if (feature29 <= 0.0026183452F) {
                  return -65;
                }
                return -65;
              }
              // feature3 is split again inside the first half of the tree. The true side covers
              // feature3 up to 10.926936 and the false side covers (10.926936, 11.361198].
              if (feature3 <= 10.926936F)
              {
                // feature0 at or below -0.82385623 ends at -72 before any other test here.
                if (feature0 <= -0.82385623F) {
                  return -72;
                }
                // feature26 in (0.008228587, 0.09083843] uses the feature11 subtree. Above
                // 0.09083843 the test of feature0 against -0.2510423 applies.
                if (feature26 <= 0.09083843F)
                {
                  // feature11 above 0.6571394 returns -71. Worked example: feature11 = 0.6,
                  // feature25 = 0.0, feature32 = 0.4, feature0 = 0.1, feature1 = 0.3, feature5 =
                  // 0.4 and feature2 = 9.6 return -66, because feature2 is above 9.525403.
                  if (feature11 <= 0.6571394F)
                  {
                    // feature25 at most -0.027718239 splits feature0 at -0.38518775 and
                    // -0.31056178, giving -71, -66, -65 or -67. Larger feature25 continues at the
                    // feature32 test.
                    if (feature25 <= -0.027718239F)
                    {
                      if (feature0 <= -0.38518775F)
                      {
                        if (feature5 <= 0.41009873F) {
                          return -71;
                        }
                        return -66;
                      }
                      if (feature0 <= -0.31056178F)
                      {
                        if (feature15 <= 0.09946662F) {
                          return -65;
                        }
                        return -66;
                      }
                      return -67;
                    }
                    // feature32 above 0.4414478 returns -70. Below it, feature0 at most 0.07168266
                    // always yields -65, because all three feature34 and feature21 outcomes return
                    // -65.
                    if (feature32 <= 0.4414478F)
                    {
                      if (feature0 <= 0.07168266F)
                      {
                        if (feature34 <= 0.9986359F) {
                          return -65;
                        }
                        if (feature21 <= 0.0125761535F) {
                          return -65;
                        }
                        return -65;
                      }
                      if (feature1 <= 0.19297104F) {
                        return -71;
                      }
                      if (feature5 <= 0.3880065F) {
                        return -67;
                      }
                      if (feature2 <= 9.525403F)
                      {
                        if (feature12 <= 0.60953F) {
                          return -65;
                        }
                        return -65;
                      }
                      return -66;
                    }
                    return -70;
                  }
                  return -71;
                }
                // feature26 is above 0.09083843 here. feature0 at most -0.2510423 gives -66 or -65
                // from feature14, feature12 and feature8. Otherwise feature16 and feature15 give
                // -66, -65 or -67.
                if (feature0 <= -0.2510423F)
                {
                  if (feature14 <= 0.55555105F) {
                    return -66;
                  }
                  if (feature12 <= 0.6603241F)
                  {
                    if (feature8 <= 0.46371704F) {
                      return -65;
                    }
                    return -66;
                  }
                  return -66;
                }
                if (feature16 <= 0.10188301F)
                {
                  if (feature15 <= 0.08640845F) {
                    return -66;
                  }
                  if (feature25 <= 0.09247595F) {
                    return -65;
                  }
                  return -65;
                }
                return -67;
              }
              // feature3 here is above 10.926936. feature33 at most 0.27113175 returns -72.
              // Failing that, feature3 in (10.926936, 10.989139] returns -71, so only feature3
              // above 10.989139 reaches the feature23 test.
              if (feature33 <= 0.27113175F) {
                return -72;
              }
              if (feature3 <= 10.989139F) {
                return -71;
              }
              // feature23 above 0.032096095 gives -68. At or below it, feature1 above 1.3027096
              // gives -66, and every other case gives -65, as both feature34 outcomes return -65.
              if (feature23 <= 0.032096095F)
              {
                if (feature1 <= 1.3027096F)
                {
                  if (feature34 <= 1.0124288F) {
                    return -65;
                  }
                  return -65;
                }
                return -66;
              }
              return -68;
            }
            // Reached with feature0 above 0.65608716. Worked example: feature0 = 0.7, feature14 =
            // 0.5 and feature3 = 10.8 return -78, since 10.8 lies in (10.715824, 10.855511].
            // feature3 = 10.5 gives -72, and 11.0 gives -71.
            if (feature0 <= 0.8858615F)
            {
              if (feature14 <= 0.5936467F)
              {
                if (feature3 <= 10.855511F)
                {
                  if (feature3 <= 10.715824F) {
                    return -72;
                  }
                  return -78;
                }
                return -71;
              }
              return -69;
            }
            // feature0 is above 0.8858615 here. feature21 above 0.014767009 returns -71; feature20
            // above 0.014228385 returns -70; otherwise feature22 picks -67 or -65.
            if (feature21 <= 0.014767009F)
            {
              if (feature20 <= 0.014228385F)
              {
                if (feature22 <= 0.022564363F) {
                  return -67;
                }
                return -65;
              }
              return -70;
            }
            return -71;
          }
          // Reached with feature4 above 9.847849 and feature21 at most 0.016713358. feature7 at
          // most 0.36593425 returns -65 or -67 by feature33. Otherwise feature1 and feature7 pick
          // -65 or -68, and the final feature10 and feature33 tests all return -65.
          if (feature7 <= 0.36593425F)
          {
            if (feature33 <= 0.34062803F) {
              return -65;
            }
            return -67;
          }
          if (feature1 <= -0.1676136F)
          {
            if (feature7 <= 0.432171F)
            {
              if (feature32 <= 0.36364055F) {
                return -65;
              }
              return -68;
            }
            return -65;
          }
          if (feature10 <= 0.51745546F) {
            return -65;
          }
          if (feature33 <= 0.4250474F) {
            return -65;
          }
          return -65;
        }
        // Reached with feature14 above 0.49211848 and feature21 above 0.016713358. feature20 at
        // most 0.019602556 stays in this block; larger feature20 goes to the test of feature32
        // against 0.17999284.
        if (feature20 <= 0.019602556F)
        {
          // feature5 at most 0.34286058 finishes in one of three outcomes. With feature25 at most
          // -0.00024085818 the result is -67 or -69, by feature7; otherwise it is -75.
          if (feature5 <= 0.34286058F)
          {
            if (feature25 <= -0.00024085818F)
            {
              if (feature7 <= 0.41009873F) {
                return -67;
              }
              return -69;
            }
            return -75;
          }
          // feature2 at most 9.504801 leads to the feature6 subtree, which returns -72 whenever
          // feature6 exceeds 0.47002625. Larger feature2 goes on to the feature25 test.
          if (feature2 <= 9.504801F)
          {
            if (feature6 <= 0.47002625F)
            {
              if (feature15 <= 0.13835391F)
              {
                // Worked example: feature15 = 0.1, feature20 = 0.018 and feature9 = 0.43 return
                // -72, since feature20 is above 0.01636609 and feature9 is above 0.42586178.
                if (feature20 <= 0.01636609F)
                {
                  if (feature4 <= 9.479341F)
                  {
                    if (feature9 <= 0.41324335F) {
                      return -66;
                    }
                    return -67;
                  }
                  return -71;
                }
                if (feature9 <= 0.42586178F) {
                  return -69;
                }
                return -72;
              }
              if (feature12 <= 0.58729744F) {
                return -67;
              }
              return -66;
            }
            return -72;
          }
          // feature2 is above 9.504801 here. feature25 at most -0.023602081 is handled by
          // feature8, feature4, feature6, feature9, feature33 and feature11. Larger feature25 is
          // settled by feature2 alone.
          if (feature25 <= -0.023602081F)
          {
            if (feature8 <= 0.35962504F) {
              return -67;
            }
            if (feature4 <= 9.744364F)
            {
              // feature25 at most -0.056249216 returns -65 on all four leaves below, so feature6
              // and feature9 make no difference there. Otherwise feature33 picks -67 or -65.
              if (feature25 <= -0.056249216F)
              {
                if (feature6 <= 0.34700662F) {
                  return -65;
                }
                if (feature9 <= 0.42586178F)
                {
                  if (feature6 <= 0.39431572F) {
                    return -65;
                  }
                  return -65;
                }
                return -65;
              }
              if (feature33 <= 0.48702747F) {
                return -67;
              }
              return -65;
            }
            // feature4 is above 9.744364 here. feature11 above 0.60953 gives -69; otherwise
            // feature9 picks -67 or -65.
            if (feature11 <= 0.60953F)
            {
              if (feature9 <= 0.41640794F) {
                return -67;
              }
              return -65;
            }
            return -69;
          }
          // feature2 is cut three ways within (9.504801, 9.705053]: up to 9.589951 gives -67, up
          // to 9.641506 gives -75, and the rest gives -71. Above 9.705053 the result is -65.
          if (feature2 <= 9.705053F)
          {
            if (feature2 <= 9.589951F) {
              return -67;
            }
            if (feature2 <= 9.641506F) {
              return -75;
            }
            return -71;
          }
          return -65;
        }
        // Reached with feature20 above 0.019602556. feature32 at most 0.17999284 returns -70 when
        // feature8 is at most 0.2744407 and -66 when feature7 is at most 0.35015124. Larger
        // feature32 goes to the test of feature26 against -0.091411345.
        if (feature32 <= 0.17999284F)
        {
          if (feature8 <= 0.2744407F) {
            return -70;
          }
          if (feature7 <= 0.35015124F) {
            return -66;
          }
          // feature10 at most 0.5714343 returns -66, except for feature12 in (0.5745989,
          // 0.6031807], which returns -69.
          if (feature10 <= 0.5714343F)
          {
            if (feature12 <= 0.6031807F)
            {
              if (feature12 <= 0.5745989F) {
                return -66;
              }
              return -69;
            }
            return -66;
          }
          // feature3 above 10.403408 returns -72. At or below it, feature1 at most 0.027773682
          // returns -68, and larger feature1 returns -66.
          if (feature3 <= 10.403408F)
          {
            if (feature1 <= 0.027773682F) {
              return -68;
            }
            return -66;
          }
          return -72;
        }
        // feature26 at most -0.091411345 with feature0 above 0.10686779 returns -72. With smaller
        // feature0, a chain of feature25, feature15, feature4, feature14, feature13 and feature17
        // tests picks a code from -65 to -71.
        if (feature26 <= -0.091411345F)
        {
          if (feature0 <= 0.10686779F)
          {
            if (feature25 <= -0.76978254F) {
              return -70;
            }
            if (feature15 <= 0.15295327F) {
              return -69;
            }
            if (feature4 <= 9.510944F)
            {
              if (feature1 <= -0.09311204F) {
                return -71;
              }
              return -65;
            }
            if (feature14 <= 0.5745989F)
            {
              if (feature13 <= 0.5619004F)
              {
                if (feature2 <= 9.599291F) {
                  return -66;
                }
                return -68;
              }
              return -65;
            }
            // Both feature27 outcomes return -65, so in this corner only feature17 above 0.922807
            // changes the code, giving -66.
            if (feature17 <= 0.922807F)
            {
              if (feature27 <= 0.0035108682F) {
                return -65;
              }
              return -65;
            }
            return -66;
          }
          return -72;
        }
        // feature26 in (-0.091411345, 0.07653327] uses the feature19 subtree, whose leaves run
        // from -67 to -80. Above 0.07653327 the test of feature21 against 0.03702333 applies.
        if (feature26 <= 0.07653327F)
        {
          if (feature19 <= 0.53357565F)
          {
            // Worked example: feature19 = 0.3, feature4 = 9.75, feature26 = 0.05 and feature0 =
            // 0.0 return -80, because feature0 is above -0.020709202 and feature4 is above
            // 9.728437. With feature4 = 9.7 the result would be -78.
            if (feature4 <= 9.763905F)
            {
              if (feature26 <= 0.021573272F)
              {
                if (feature27 <= 0.0032759262F) {
                  return -76;
                }
                return -71;
              }
              if (feature0 <= -0.020709202F) {
                return -74;
              }
              if (feature4 <= 9.728437F) {
                return -78;
              }
              return -80;
            }
            return -67;
          }
          if (feature14 <= 0.5460372F) {
            return -75;
          }
          return -70;
        }
        // feature26 is above 0.07653327 here. feature21 at most 0.03702333 gives -69, -65 or -67
        // via feature13, feature4 and feature3. Larger feature21 uses feature3, feature2 and
        // feature15 and returns -74, -73, -69, -68 or -66.
        if (feature21 <= 0.03702333F)
        {
          if (feature13 <= 0.5238047F) {
            return -69;
          }
          if (feature4 <= 9.720788F)
          {
            if (feature3 <= 9.843635F) {
              return -65;
            }
            return -67;
          }
          return -65;
        }
        // On this path feature3 is already at most 11.361198, so the false side covers (9.834156,
        // 11.361198].
        if (feature3 <= 9.834156F) {
          return -74;
        }
        if (feature2 <= 9.675089F)
        {
          if (feature21 <= 0.076772764F) {
            return -73;
          }
          return -69;
        }
        if (feature15 <= 0.51768F) {
          return -68;
        }
        return -66;
      }
      // Reached with feature3 at most 11.361198 and feature32 above 0.62747675. feature4 up to
      // 9.895753 stays in this block, which splits feature4 again at 9.372776. Larger feature4
      // goes to the test of feature10 against 0.5142909.
      if (feature4 <= 9.895753F)
      {
        // feature4 at most 9.372776 leads to a subtree that returns -65 to -80, with -80 its most
        // frequent leaf. feature4 in (9.372776, 9.895753] goes to the test of feature2 against
        // 9.66302.
        if (feature4 <= 9.372776F)
        {
          // feature22 at most 0.03859102 returns -65, -71 or -73, by feature0 and feature3. Above
          // it, feature4 at most 9.072702 goes to feature20 and feature7, where the codes are -69,
          // -80 and -79.
          if (feature22 <= 0.03859102F)
          {
            if (feature0 <= -0.014790934F)
            {
              if (feature3 <= 9.770515F) {
                return -65;
              }
              return -71;
            }
            return -73;
          }
          if (feature4 <= 9.072702F)
          {
            if (feature20 <= 0.05900071F) {
              return -69;
            }
            if (feature7 <= 0.41009873F) {
              return -80;
            }
            return -79;
          }
          // On this path feature4 lies in (9.072702, 9.372776]. feature1 at most -0.16124345 uses
          // a feature4 split at 9.259031. Larger feature1 tests feature18 against 0.4189665 and
          // returns -76 when feature18 is not above it.
          if (feature1 <= -0.16124345F)
          {
            if (feature4 <= 9.259031F)
            {
              // feature4 is at most 9.259031 here. feature27 at most 0.0049844943 gives -77,
              // feature13 at most 0.599996 gives -79, and the last feature6 test returns -80 on
              // both sides.
              if (feature27 <= 0.0049844943F) {
                return -77;
              }
              if (feature13 <= 0.599996F) {
                return -79;
              }
              if (feature6 <= 0.43533558F) {
                return -80;
              }
              return -80;
            }
            // feature4 lies in (9.259031, 9.372776]. feature23 above 0.1363016 returns -79.
            // Otherwise feature27, feature5, feature17 and feature25 choose among -72, -78, -68
            // and -67.
            if (feature23 <= 0.1363016F)
            {
              if (feature27 <= 0.005519866F)
              {
                if (feature5 <= 0.45109862F) {
                  return -72;
                }
                return -78;
              }
              if (feature17 <= 0.4104231F)
              {
                if (feature25 <= 0.5388856F) {
                  return -72;
                }
                return -68;
              }
              return -67;
            }
            return -79;
          }
          if (feature18 <= 0.4189665F) {
            return -76;
          }
          // feature0 at most -0.016660199 pairs with feature27 and feature1. Worked example:
          // feature27 = 0.005 with feature1 = 0.0 gives -70, since 0.0 lies in (-0.14323834,
          // 0.12954408]. feature1 = 0.2 with feature4 = 9.3 gives -73, because 9.3 exceeds
          // 9.271076.
          if (feature0 <= -0.016660199F)
          {
            if (feature27 <= 0.0064285295F)
            {
              if (feature1 <= -0.14323834F) {
                return -79;
              }
              if (feature1 <= 0.12954408F) {
                return -70;
              }
              if (feature4 <= 9.271076F) {
                return -80;
              }
              return -73;
            }
            if (feature11 <= 0.5460372F) {
              return -78;
            }
            if (feature12 <= 0.60634524F) {
              return -80;
            }
            return -79;
          }
          // feature0 is above -0.016660199 here. feature34 at most 0.9849811 returns -77, -80 or
          // -79, by feature14 and feature10. Larger feature34 continues at feature32, whose split
          // at 0.79247665 sends small values to a feature20 test that gives -80 or -78.
          if (feature34 <= 0.9849811F)
          {
            if (feature14 <= 0.5904821F) {
              return -77;
            }
            if (feature10 <= 0.6539749F) {
              return -80;
            }
            return -79;
          }
          if (feature32 <= 0.79247665F)
          {
            if (feature20 <= 0.046657078F) {
              return -80;
            }
            return -78;
          }
          // feature28 at most 0.0070618195 returns -79. Otherwise the feature23 subtree below
          // returns only -78, -79 or -80.
          if (feature28 <= 0.0070618195F) {
            return -79;
          }
          if (feature23 <= 0.094260536F)
          {
            if (feature32 <= 0.88253164F)
            {
              if (feature5 <= 0.46057242F)
              {
                if (feature26 <= 0.32081366F) {
                  return -79;
                }
                return -80;
              }
              return -80;
            }
            // Here feature32 is above 0.88253164, and every leaf from this test to the end of its
            // block returns -80. Changing only the feature15, feature2, feature23, feature7,
            // feature0 or feature20 constants in it does not change the result.
            if (feature15 <= 0.29010755F)
            {
              if (feature2 <= 9.25743F) {
                return -80;
              }
              if (feature23 <= 0.07651375F) {
                return -80;
              }
              return -80;
            }
            if (feature7 <= 0.5047569F)
            {
              if (feature0 <= -0.0058573037F) {
                return -80;
              }
              return -80;
            }
            if (feature20 <= 0.05127285F) {
              return -80;
            }
            return -80;
          }
          // feature23 is above 0.094260536 here. feature24 at most 0.050963044 returns -78.
          // Otherwise feature26 at most 0.32060802 returns -80, and larger feature26 returns -79.
          if (feature24 <= 0.050963044F) {
            return -78;
          }
          if (feature26 <= 0.32060802F) {
            return -80;
          }
          return -79;
        }
        // feature4 lies in (9.372776, 9.895753] here. feature2 at most 9.66302 uses the feature33
        // subtree; above it, control goes to a further feature4 split at 9.863306.
        if (feature2 <= 9.66302F)
        {
          // feature33 at most 0.88725746 goes into feature12 and feature25 splits. Larger
          // feature33 tests feature8 first, and feature8 at most 0.328079 leads to a subtree that
          // returns -70 to -80.
          if (feature33 <= 0.88725746F)
          {
            // feature12 at most 0.530154 with feature6 above 0.41009873 returns -68. With smaller
            // feature6, the tests on feature15, feature25, feature14, feature9, feature19 and
            // feature33 pick a code from -75 to -80.
            if (feature12 <= 0.530154F)
            {
              if (feature6 <= 0.41009873F)
              {
                if (feature15 <= 0.267788F) {
                  return -75;
                }
                if (feature25 <= -0.49427414F) {
                  return -77;
                }
                if (feature14 <= 0.49524307F)
                {
                  if (feature9 <= 0.31546056F)
                  {
                    if (feature19 <= 1.3172729F) {
                      return -80;
                    }
                    return -80;
                  }
                  if (feature33 <= 0.49257815F) {
                    return -78;
                  }
                  return -80;
                }
                return -78;
              }
              return -68;
            }
            // feature12 is above 0.530154 here. feature25 at most -0.111094624 is handled by
            // feature19, feature21, feature26, feature22 and feature3 and returns -65 to -71.
            // Larger feature25 moves on to feature1.
            if (feature25 <= -0.111094624F)
            {
              if (feature19 <= 0.28314772F)
              {
                if (feature21 <= 0.019709092F)
                {
                  if (feature26 <= 0.015313182F) {
                    return -67;
                  }
                  return -65;
                }
                return -69;
              }
              if (feature22 <= 0.05270938F)
              {
                if (feature3 <= 9.868204F) {
                  return -65;
                }
                return -70;
              }
              return -71;
            }
            // feature1 at most -0.15718406 returns -79, -76 or -74. feature14 above 0.5936467
            // gives -74; otherwise feature1 at most -0.55356324 gives -79 and the rest gives -76.
            if (feature1 <= -0.15718406F)
            {
              if (feature14 <= 0.5936467F)
              {
                if (feature1 <= -0.55356324F) {
                  return -79;
                }
                return -76;
              }
              return -74;
            }
            // feature20 at most 0.023549467 uses feature2 at 9.506629, feature15 and feature4 to
            // give -72, -68, -65 or -69. Larger feature20 uses feature25, feature29, feature16 and
            // feature12 for codes from -69 to -78.
            if (feature20 <= 0.023549467F)
            {
              if (feature2 <= 9.506629F)
              {
                if (feature15 <= 0.14020203F) {
                  return -72;
                }
                return -68;
              }
              if (feature4 <= 9.620459F) {
                return -65;
              }
              return -69;
            }
            if (feature25 <= 0.049480654F)
            {
              if (feature29 <= 0.004221608F)
              {
                if (feature16 <= 0.15206519F) {
                  return -75;
                }
                return -69;
              }
              return -78;
            }
            if (feature12 <= 0.5777836F) {
              return -71;
            }
            return -69;
          }
          if (feature8 <= 0.328079F)
          {
            if (feature26 <= 0.15067366F)
            {
              // feature10 at most 0.4317504 with feature14 at most 0.530154 returns -78, -79 or
              // -80. feature14 above 0.530154 is then settled by feature5, feature18, feature13
              // and feature8, which give -80, -76, -79 or -74.
              if (feature10 <= 0.4317504F)
              {
                if (feature14 <= 0.530154F)
                {
                  if (feature14 <= 0.4412642F)
                  {
                    if (feature26 <= -0.059540257F) {
                      return -79;
                    }
                    return -80;
                  }
                  if (feature26 <= -0.12123063F) {
                    return -78;
                  }
                  // Both feature2 outcomes return -80, so with feature16 at most 0.87675095 the
                  // code here is -80 regardless of feature2.
                  if (feature16 <= 0.87675095F)
                  {
                    if (feature2 <= 9.426676F) {
                      return -80;
                    }
                    return -80;
                  }
                  return -79;
                }
                if (feature5 <= 0.24920389F)
                {
                  if (feature18 <= 0.568951F)
                  {
                    if (feature13 <= 0.41586712F) {
                      return -80;
                    }
                    return -76;
                  }
                  if (feature8 <= 0.25236845F) {
                    return -80;
                  }
                  return -79;
                }
                return -74;
              }
              // feature10 is above 0.4317504 here. feature7 at most 0.40693417 goes through
              // feature23, feature16, feature27, feature11, feature1 and feature34, and feature23
              // above 0.44952103 gives -74. feature7 above 0.40693417 returns -77 or -73 by
              // feature15.
              if (feature7 <= 0.40693417F)
              {
                if (feature23 <= 0.44952103F)
                {
                  if (feature16 <= 0.22012764F)
                  {
                    if (feature14 <= 0.5809482F) {
                      return -80;
                    }
                    return -79;
                  }
                  if (feature27 <= 0.0022102094F)
                  {
                    if (feature11 <= 0.530154F) {
                      return -79;
                    }
                    return -80;
                  }
                  if (feature23 <= 0.06978672F) {
                    return -73;
                  }
                  // This path has feature23 above 0.06978672. feature1 at or below -9.340998 gives
                  // -80; otherwise feature34 at most 1.5554037 gives -77 and larger feature34
                  // gives -80.
                  if (feature1 <= -9.340998F) {
                    return -80;
                  }
                  if (feature34 <= 1.5554037F) {
                    return -77;
                  }
                  return -80;
                }
                return -74;
              }
              if (feature15 <= 0.2969684F) {
                return -77;
              }
              return -73;
            }
            // feature26 is above 0.15067366 here. feature3 at most 10.148441 returns -70. For
            // larger feature3, feature12 and then feature31 choose -80, -79 or -75. The feature31
            // constant is tiny (1.0875597E-6), so a feature31 of zero or below takes the -80 side.
            if (feature3 <= 10.148441F) {
              return -70;
            }
            if (feature12 <= 0.5015924F)
            {
              if (feature31 <= 1.0875597E-6F) {
                return -80;
              }
              return -79;
            }
            return -75;
          }
          // feature8 is above 0.328079 here. feature23 at most 0.0826125 uses feature4 splits at
          // 9.650163 and 9.551113; larger feature23 tests feature0 against -0.21761283.
          if (feature23 <= 0.0826125F)
          {
            // Worked example: feature4 = 9.6, feature22 = 0.04, feature25 = 0.1 and feature10 =
            // 0.7 return -65, since feature4 is above 9.551113, feature25 is above 0.04130472 and
            // feature10 is above 0.6107595.
            if (feature4 <= 9.650163F)
            {
              if (feature22 <= 0.050534368F)
              {
                if (feature4 <= 9.551113F)
                {
                  if (feature3 <= 9.839175F)
                  {
                    if (feature18 <= 0.40790695F) {
                      return -66;
                    }
                    return -69;
                  }
                  if (feature11 <= 0.47619528F) {
                    return -78;
                  }
                  return -72;
                }
                if (feature25 <= 0.04130472F)
                {
                  if (feature29 <= 0.00408602F)
                  {
                    if (feature25 <= -0.10496163F) {
                      return -66;
                    }
                    return -69;
                  }
                  return -76;
                }
                if (feature10 <= 0.6107595F) {
                  return -67;
                }
                return -65;
              }
              return -79;
            }
            // feature4 is above 9.650163 here. Only feature24 at most 0.034301795 together with
            // feature1 at most -0.19834289 gives -80; every other case here gives -75.
            if (feature24 <= 0.034301795F)
            {
              if (feature1 <= -0.19834289F) {
                return -80;
              }
              return -75;
            }
            return -75;
          }
          // feature0 at most -0.21761283 leads to -73, -79, -80, -77 or -75, via feature9,
          // feature2, feature21, feature26 and feature4. Larger feature0 returns -67 when
          // feature20 is at most 0.047846254.
          if (feature0 <= -0.21761283F)
          {
            if (feature9 <= 0.4889539F)
            {
              if (feature2 <= 9.53915F)
              {
                if (feature21 <= 0.06176515F) {
                  return -73;
                }
                if (feature26 <= 0.008614691F) {
                  return -79;
                }
                return -80;
              }
              if (feature4 <= 9.658838F) {
                return -80;
              }
              return -77;
            }
            return -75;
          }
          if (feature20 <= 0.047846254F) {
            return -67;
          }
          // feature20 is above 0.047846254 here. feature5 at most 0.41640794 goes through
          // feature16, feature15, feature26 and feature22 and returns -76 to -80. Otherwise
          // feature2 is split at 9.573414.
          if (feature5 <= 0.41640794F)
          {
            if (feature16 <= 0.36281964F) {
              return -76;
            }
            if (feature15 <= 0.59559584F)
            {
              if (feature26 <= -0.07072879F) {
                return -77;
              }
              if (feature22 <= 0.054458216F) {
                return -78;
              }
              if (feature15 <= 0.44909602F) {
                return -80;
              }
              return -80;
            }
            return -76;
          }
          if (feature2 <= 9.573414F)
          {
            if (feature26 <= 0.4565404F)
            {
              // feature27 at most -0.07055198 returns -80. The rest of this feature26 range
              // returns -76 or -74 by feature5, and feature26 above 0.4565404 returns -80.
              if (feature27 <= -0.07055198F) {
                return -80;
              }
              if (feature5 <= 0.447954F) {
                return -76;
              }
              return -74;
            }
            return -80;
          }
          if (feature9 <= 0.432171F) {
            return -76;
          }
          return -70;
        }
        // Reached with feature2 above 9.66302 and feature4 in (9.372776, 9.895753]. feature4 at
        // most 9.863306 stays here. The remaining slice, (9.863306, 9.895753], uses feature2,
        // feature8, feature29, feature1, feature3 and feature12.
        if (feature4 <= 9.863306F)
        {
          // feature3 above 10.719776 uses feature8 and feature25 and returns -73, -69 or -67. At
          // or below it, feature16 above 0.6141473 returns -70.
          if (feature3 <= 10.719776F)
          {
            if (feature16 <= 0.6141473F)
            {
              // feature4 at most 9.6882715 with feature26 at most 0.071817726 returns -73.
              // Otherwise feature32 and feature30 decide between -67, -65 and -68.
              if (feature4 <= 9.6882715F)
              {
                if (feature26 <= 0.071817726F) {
                  return -73;
                }
                if (feature32 <= 1.1665556F)
                {
                  if (feature30 <= 0.99997586F) {
                    return -67;
                  }
                  return -65;
                }
                return -68;
              }
              // feature4 lies in (9.6882715, 9.793877] here. Worked example: feature27 = 0.005,
              // feature19 = 0.3, feature33 = 1.0 and feature26 = 0.1 return -65, since feature27
              // exceeds 0.0042016716 and feature26 is at most 0.12714015.
              if (feature4 <= 9.793877F)
              {
                if (feature27 <= 0.0042016716F)
                {
                  if (feature1 <= 0.09277099F) {
                    return -65;
                  }
                  return -67;
                }
                if (feature19 <= 0.40661085F)
                {
                  if (feature33 <= 1.0131998F)
                  {
                    if (feature26 <= 0.12714015F) {
                      return -65;
                    }
                    return -66;
                  }
                  // feature33 is above 1.0131998 here. The only -66 leaf needs feature12 at most
                  // 0.58729744 and feature28 at most 0.0085678855; the feature15 and feature4
                  // tests beneath all return -65.
                  if (feature12 <= 0.58729744F)
                  {
                    if (feature28 <= 0.0085678855F) {
                      return -66;
                    }
                    return -65;
                  }
                  if (feature15 <= 0.2987635F) {
                    return -65;
                  }
                  if (feature4 <= 9.750593F) {
                    return -65;
                  }
                  return -65;
                }
                if (feature18 <= 0.6343115F) {
                  return -67;
                }
                if (feature34 <= 1.000148F) {
                  return -66;
                }
                return -65;
              }
              // feature4 lies in (9.793877, 9.863306] here. feature16 above 0.46634632 returns
              // -69, and feature27 above 0.00613583 returns -68. Otherwise feature8, feature33 and
              // feature26 choose -65, -67 or -68.
              if (feature16 <= 0.46634632F)
              {
                if (feature27 <= 0.00613583F)
                {
                  if (feature8 <= 0.47950006F)
                  {
                    if (feature33 <= 1.0596591F) {
                      return -65;
                    }
                    if (feature26 <= 0.3361147F) {
                      return -67;
                    }
                    return -65;
                  }
                  return -68;
                }
                return -68;
              }
              return -69;
            }
            return -70;
          }
          if (feature8 <= 0.34656525F) {
            return -73;
          }
          if (feature25 <= 0.06432907F) {
            return -69;
          }
          return -67;
        }
        // feature4 lies in (9.863306, 9.895753] here. feature2 up to 9.85028 (already above
        // 9.66302) gives -76, -79 or -80. Larger feature2 with feature1 above 0.34619844 gives
        // -70.
        if (feature2 <= 9.85028F)
        {
          if (feature8 <= 0.4335443F) {
            return -76;
          }
          if (feature29 <= 0.0052379062F) {
            return -79;
          }
          return -80;
        }
        // feature3 at most 10.315717 returns -65. Otherwise feature12 at most 0.60634524 returns
        // -65, and larger feature12 returns -67.
        if (feature1 <= 0.34619844F)
        {
          if (feature3 <= 10.315717F) {
            return -65;
          }
          if (feature12 <= 0.60634524F) {
            return -65;
          }
          return -67;
        }
        return -70;
      }
      // Reached with feature3 at most 11.361198, feature32 above 0.62747675 and feature4 above
      // 9.895753. feature10 at most 0.5142909 ends at -76, -80, -78 or -69. Larger feature10 is
      // split on feature1 at -0.6311084 and 1.0773518, and feature1 above 1.0773518 returns -79.
      if (feature10 <= 0.5142909F)
      {
        if (feature7 <= 0.3690789F)
        {
          if (feature34 <= 1.021841F) {
            return -76;
          }
          if (feature2 <= 0.14196447F) {
            return -80;
          }
          return -78;
        }
        return -69;
      }
      if (feature1 <= -0.6311084F)
      {
        // feature3 at most 10.916906 gives -80, -79 or -78, by feature10 and a further feature3
        // split. Above 10.916906, feature26 at most -0.05921501 gives -68, and otherwise the
        // result is -80.
        if (feature3 <= 10.916906F)
        {
          if (feature10 <= 0.64240503F)
          {
            if (feature3 <= 10.763775F) {
              return -80;
            }
            return -79;
          }
          return -78;
        }
        if (feature26 <= -0.05921501F) {
          return -68;
        }
        return -80;
      }
      // feature1 lies in (-0.6311084, 1.0773518] here. feature8 at most 0.2775854 returns -73.
      // Otherwise feature26 at -0.10657948 separates a feature2, feature24 and feature15 subtree
      // from one built on feature2 and feature3.
      if (feature1 <= 1.0773518F)
      {
        if (feature8 <= 0.2775854F) {
          return -73;
        }
        if (feature26 <= -0.10657948F)
        {
          if (feature2 <= 9.943709F)
          {
            if (feature24 <= 0.057435475F)
            {
              if (feature22 <= 0.049928993F) {
                return -71;
              }
              return -75;
            }
            return -67;
          }
          // feature2 above 9.943709 with feature26 at most -0.10657948. feature26 at most
          // -1.141197 gives -67; otherwise every leaf is -65 or -66. The -66 comes from feature15
          // above 0.5144193, or from feature0 above 0.08023407 with feature4 at most 10.006567.
          if (feature26 <= -1.141197F) {
            return -67;
          }
          if (feature15 <= 0.5144193F)
          {
            if (feature0 <= 0.08023407F)
            {
              if (feature9 <= 0.5015724F) {
                return -65;
              }
              return -65;
            }
            if (feature4 <= 10.006567F) {
              return -66;
            }
            return -65;
          }
          return -66;
        }
        // feature26 is above -0.10657948 here. feature2 at most 9.861166 gives -73 or -79 by
        // feature23; larger feature2 splits feature3 at 10.498409 and 10.890784.
        if (feature2 <= 9.861166F)
        {
          if (feature23 <= 0.0943678F) {
            return -73;
          }
          return -79;
        }
        // Worked example: feature2 = 9.9, feature3 = 10.7, feature12 = 0.6, feature21 = 0.06 and
        // feature25 = 0.01 return -67 when feature4 is at most 9.940215, for example 9.92, and -65
        // when it is above.
        if (feature3 <= 10.498409F)
        {
          if (feature30 <= 0.9999466F) {
            return -66;
          }
          if (feature11 <= 0.6825365F) {
            return -65;
          }
          return -65;
        }
        if (feature3 <= 10.890784F)
        {
          if (feature12 <= 0.5777836F) {
            return -66;
          }
          if (feature21 <= 0.054673232F)
          {
            if (feature2 <= 9.970946F)
            {
              if (feature22 <= 0.04791549F) {
                return -68;
              }
              return -71;
            }
            return -65;
          }
          // feature25 in (-0.09400399, 0.00031970814] returns -77. At or below -0.09400399,
          // feature4 at most 10.064165 gives -65, and larger feature4 gives -72.
          if (feature25 <= 0.00031970814F)
          {
            if (feature25 <= -0.09400399F)
            {
              if (feature4 <= 10.064165F) {
                return -65;
              }
              return -72;
            }
            return -77;
          }
          if (feature4 <= 9.940215F) {
            return -67;
          }
          return -65;
        }
        // feature3 here lies in (10.890784, 11.361198]. feature0 at most -0.7194169, or feature30
        // at most 0.9999701, gives -66; otherwise the result is -65.
        if (feature0 <= -0.7194169F) {
          return -66;
        }
        if (feature30 <= 0.9999701F) {
          return -66;
        }
        return -65;
      }
      return -79;
    }
    // This is the second half, for feature3 above 11.361198 or NaN. feature22 at most 0.027507577
    // is handled in this block; larger feature22 goes to the test of feature32 against 0.43646944.
    if (feature22 <= 0.027507577F)
    {
      // feature33 at most 0.5649591 splits on feature14 at 0.5619004 and then on feature15 at
      // 0.09729737. Larger feature33 tests feature3 against 14.513344.
      if (feature33 <= 0.5649591F)
      {
        if (feature14 <= 0.5619004F)
        {
          // Worked example, with feature14 at most 0.5619004: feature32 = 0.3, feature22 = 0.02
          // and feature1 = 0.5 return -72. With feature1 = 0.8 instead, feature26 at most
          // 0.007973624 gives -65 and larger feature26 gives -67.
          if (feature32 <= 0.55822766F)
          {
            if (feature32 <= 0.38555318F)
            {
              if (feature22 <= 0.0242442F)
              {
                if (feature1 <= 0.6703538F) {
                  return -72;
                }
                if (feature26 <= 0.007973624F) {
                  return -65;
                }
                return -67;
              }
              if (feature14 <= 0.5460372F) {
                return -76;
              }
              return -70;
            }
            // feature32 lies in (0.38555318, 0.55822766] here. feature1 at most 1.2452171 runs
            // feature27, feature26 and feature18 tests for -72, -75, -79 or -77. Larger feature1
            // gives -68 or -74 by feature24.
            if (feature1 <= 1.2452171F)
            {
              if (feature27 <= 0.0023231101F) {
                return -72;
              }
              if (feature26 <= -0.00544596F) {
                return -75;
              }
              if (feature18 <= 0.22424656F) {
                return -79;
              }
              return -77;
            }
            if (feature24 <= 0.021572925F) {
              return -68;
            }
            return -74;
          }
          // feature32 is above 0.55822766 here. With feature4 at most 9.627981, feature2 at most
          // 3.6129808 returns -80; otherwise feature10 gives -77 or -72. Larger feature4 gives -78
          // or -80 from feature2, feature18, feature20 and feature32.
          if (feature4 <= 9.627981F)
          {
            if (feature2 <= 3.6129808F) {
              return -80;
            }
            if (feature10 <= 0.5460372F) {
              return -77;
            }
            return -72;
          }
          if (feature2 <= 9.336981F)
          {
            if (feature18 <= 0.22835204F)
            {
              if (feature20 <= 0.016705953F) {
                return -78;
              }
              return -80;
            }
            if (feature32 <= 0.7522032F) {
              return -80;
            }
            return -80;
          }
          return -78;
        }
        // feature14 is above 0.5619004 here. feature15 at most 0.09729737 uses feature4, feature0
        // and feature2 splits; larger feature15 tests feature0 against 1.8254824.
        if (feature15 <= 0.09729737F)
        {
          // feature4 at most 9.448675 returns only -65 or -66. The -66 needs feature23 above
          // 0.02988502 together with feature8 above 0.40062493.
          if (feature4 <= 9.448675F)
          {
            if (feature23 <= 0.02988502F) {
              return -65;
            }
            if (feature8 <= 0.40062493F) {
              return -65;
            }
            return -66;
          }
          // feature0 up to 2.1323915 with feature2 at most 8.602097 returns -72, -78 or -79. With
          // larger feature2, feature0 is split again at 0.8537101. feature0 above 2.1323915 gives
          // -67, -76 or -80, from feature27 and feature19.
          if (feature0 <= 2.1323915F)
          {
            if (feature2 <= 8.602097F)
            {
              if (feature27 <= 0.002641168F) {
                return -72;
              }
              if (feature9 <= 0.41324335F) {
                return -78;
              }
              return -79;
            }
            if (feature0 <= 0.8537101F)
            {
              // feature26 above 0.021290697 gives -68. Otherwise feature23 at most 0.03052917
              // leads to -65 or -67, and larger feature23 leads to -65 or -69 by feature32. Both
              // feature15 outcomes give -65.
              if (feature26 <= 0.021290697F)
              {
                if (feature23 <= 0.03052917F)
                {
                  if (feature21 <= 0.012484828F) {
                    return -67;
                  }
                  if (feature27 <= 0.0023088166F)
                  {
                    if (feature20 <= 0.012739545F) {
                      return -65;
                    }
                    return -67;
                  }
                  if (feature15 <= 0.07983266F) {
                    return -65;
                  }
                  return -65;
                }
                if (feature32 <= 0.3773879F) {
                  return -65;
                }
                return -69;
              }
              return -68;
            }
            if (feature13 <= 0.6107595F) {
              return -67;
            }
            return -71;
          }
          if (feature27 <= 0.0028861216F)
          {
            if (feature19 <= 0.1256314F) {
              return -67;
            }
            return -76;
          }
          return -80;
        }
        // feature15 is above 0.09729737 here. feature0 at most 1.8254824 enters a subtree split on
        // feature28 and feature32, where feature28 at most 0.002032693 gives -77 or -80. Larger
        // feature0 is settled by feature14, feature15, feature20, feature23, feature4 and
        // feature19 and returns -75 to -80.
        if (feature0 <= 1.8254824F)
        {
          if (feature28 <= 0.002032693F)
          {
            if (feature15 <= 0.10925894F) {
              return -77;
            }
            return -80;
          }
          // feature28 is above 0.002032693 here. feature32 at most 0.6514138 with feature26 at
          // most 0.0039942656 gives -68 when feature20 is at most 0.014334749. Otherwise feature3
          // above 14.09897 gives -79, and feature3 in (11.361198, 14.09897] gives -72 or -76 by
          // feature27.
          if (feature32 <= 0.6514138F)
          {
            if (feature26 <= 0.0039942656F)
            {
              if (feature20 <= 0.014334749F) {
                return -68;
              }
              if (feature3 <= 14.09897F)
              {
                if (feature27 <= 0.0025434676F) {
                  return -72;
                }
                return -76;
              }
              return -79;
            }
            if (feature27 <= 0.0021904702F) {
              return -72;
            }
            // Worked example: feature27 = 0.003, feature23 = 0.03, feature13 = 0.6, feature20 =
            // 0.015 and feature1 = 1.5 return -65, whichever way the last feature15 test goes.
            // With feature1 = 1.0 the result would be -67.
            if (feature23 <= 0.0347445F)
            {
              if (feature13 <= 0.5682496F) {
                return -69;
              }
              if (feature20 <= 0.015647238F)
              {
                if (feature1 <= 1.4173062F) {
                  return -67;
                }
                if (feature13 <= 0.5936467F) {
                  return -66;
                }
                if (feature15 <= 0.10443042F) {
                  return -65;
                }
                return -65;
              }
              if (feature0 <= -1.4359615F) {
                return -70;
              }
              return -67;
            }
            return -73;
          }
          // feature32 is above 0.6514138 here. feature2 at most 8.9843025 gives -79 or -80 by
          // feature32, and larger feature2 gives -75.
          if (feature2 <= 8.9843025F)
          {
            if (feature32 <= 0.8846152F) {
              return -79;
            }
            return -80;
          }
          return -75;
        }
        if (feature14 <= 0.6412763F)
        {
          if (feature15 <= 0.10310197F) {
            return -76;
          }
          if (feature20 <= 0.014678359F) {
            return -75;
          }
          if (feature23 <= 0.036087364F)
          {
            if (feature4 <= 9.616941F) {
              return -77;
            }
            if (feature19 <= 0.16071323F) {
              return -80;
            }
            return -79;
          }
          return -77;
        }
        return -75;
      }
      // Reached with feature22 at most 0.027507577 and feature33 above 0.5649591. feature3 in
      // (11.361198, 14.513344] stays in this block; larger values go to the test of feature2
      // against 7.174693.
      if (feature3 <= 14.513344F)
      {
        // feature1 at most 0.7739988 splits on feature2 at 5.1415367; larger feature1 is split
        // again at 4.7720003.
        if (feature1 <= 0.7739988F)
        {
          // feature2 at most 5.1415367 returns only -76 to -80. The feature6 test and the feature0
          // test against 5.6384897 inside it both return -80 on either side.
          if (feature2 <= 5.1415367F)
          {
            if (feature0 <= 1.1966479F)
            {
              if (feature21 <= 0.018063813F)
              {
                if (feature28 <= 0.0025476865F)
                {
                  if (feature6 <= 0.35331583F) {
                    return -80;
                  }
                  return -80;
                }
                return -80;
              }
              return -79;
            }
            if (feature14 <= 0.60953F)
            {
              if (feature15 <= 0.097295046F) {
                return -77;
              }
              if (feature0 <= 5.6384897F) {
                return -80;
              }
              return -80;
            }
            return -76;
          }
          // feature2 is above 5.1415367 here. feature23 at most 0.027339566 gives -70. Otherwise
          // feature25 at 0.0055019506 separates a feature24, feature4, feature13 and feature6
          // subtree from the feature20 and feature8 tests; all of these return -71 to -80.
          if (feature23 <= 0.027339566F) {
            return -70;
          }
          if (feature25 <= 0.0055019506F)
          {
            if (feature24 <= 0.01969536F)
            {
              if (feature2 <= 7.220911F) {
                return -78;
              }
              return -71;
            }
            if (feature4 <= 9.679316F)
            {
              if (feature13 <= 0.5682496F)
              {
                if (feature20 <= 0.021135325F) {
                  return -77;
                }
                return -79;
              }
              return -75;
            }
            if (feature6 <= 0.33753285F) {
              return -80;
            }
            return -79;
          }
          if (feature20 <= 0.019357517F) {
            return -78;
          }
          if (feature8 <= 0.27129608F) {
            return -79;
          }
          return -80;
        }
        // feature1 lies in (0.7739988, 4.7720003] here. feature19 at most 0.12763502 gives -71 to
        // -80, by feature33, feature24, feature16 and feature29. Otherwise feature0 at 1.7199891
        // decides between a feature2, feature34, feature20, feature6 and feature3 subtree and a
        // single feature27 test.
        if (feature1 <= 4.7720003F)
        {
          if (feature19 <= 0.12763502F)
          {
            if (feature33 <= 0.7058799F)
            {
              if (feature24 <= 0.017693108F) {
                return -77;
              }
              return -71;
            }
            if (feature16 <= 0.112753406F)
            {
              if (feature29 <= 0.0016485082F) {
                return -80;
              }
              return -77;
            }
            return -76;
          }
          // Worked example: feature0 = 1.0, feature2 = 9.0, feature34 = 1.1, feature20 = 0.02 and
          // feature3 = 13 return -76, because feature3 exceeds 12.2705345. With feature3 = 12 the
          // result is -68.
          if (feature0 <= 1.7199891F)
          {
            if (feature2 <= 8.6104355F) {
              return -75;
            }
            if (feature34 <= 1.1434753F)
            {
              if (feature20 <= 0.017142076F)
              {
                if (feature6 <= 0.3911711F) {
                  return -68;
                }
                return -66;
              }
              if (feature3 <= 12.2705345F) {
                return -68;
              }
              return -76;
            }
            return -66;
          }
          if (feature27 <= 0.002020975F) {
            return -79;
          }
          return -74;
        }
        // feature1 is above 4.7720003 here. feature0 at most -1.5593557 gives -75, and feature25
        // at most -0.023385458 gives -77. The rest gives -79 or -80, by feature1 against 8.137465.
        if (feature0 <= -1.5593557F) {
          return -75;
        }
        if (feature25 <= -0.023385458F) {
          return -77;
        }
        if (feature1 <= 8.137465F) {
          return -79;
        }
        return -80;
      }
      // feature3 is above 14.513344 here. feature2 at most 7.174693 returns -76 to -80, through a
      // feature5 test at 0.46057242. Larger feature2 yields -72, -77, -79 or -80, from feature22,
      // feature2, feature28 and feature14.
      if (feature2 <= 7.174693F)
      {
        if (feature5 <= 0.46057242F)
        {
          // With feature4 at most 9.779037, feature14 above 0.63492703 gives -79. Lower feature14
          // goes through feature33, feature26, feature18, feature11, feature17 and feature10 and
          // returns only -79 or -80.
          if (feature4 <= 9.779037F)
          {
            if (feature14 <= 0.63492703F)
            {
              if (feature33 <= 0.7767513F)
              {
                if (feature26 <= -0.002898912F)
                {
                  if (feature18 <= 0.2075146F) {
                    return -79;
                  }
                  return -80;
                }
                if (feature11 <= 0.58729744F) {
                  return -80;
                }
                if (feature17 <= 0.15490341F) {
                  return -79;
                }
                return -80;
              }
              if (feature10 <= 0.5841329F) {
                return -80;
              }
              if (feature26 <= -0.0020298348F) {
                return -80;
              }
              return -80;
            }
            return -79;
          }
          // feature4 is above 9.779037 here. feature0 above 7.1472783 gives -77. Otherwise
          // feature13 at most 0.5904821 always gives -80, since both feature2 outcomes return -80,
          // and larger feature13 gives -80 or -79 by feature25.
          if (feature0 <= 7.1472783F)
          {
            if (feature13 <= 0.5904821F)
            {
              if (feature2 <= 1.7134869F) {
                return -80;
              }
              return -80;
            }
            if (feature25 <= 0.0039296458F) {
              return -80;
            }
            return -79;
          }
          return -77;
        }
        if (feature18 <= 0.21224257F) {
          return -76;
        }
        return -78;
      }
      if (feature22 <= 0.020939805F) {
        return -72;
      }
      if (feature2 <= 7.7424994F)
      {
        if (feature28 <= 0.0021098815F) {
          return -79;
        }
        return -77;
      }
      if (feature14 <= 0.5714343F) {
        return -79;
      }
      return -80;
    }
    // Reached with feature3 above 11.361198 (or NaN) and feature22 above 0.027507577. feature32 at
    // most 0.43646944 is handled in this block. Larger feature32 goes to the test of feature26
    // against 0.016368534, which covers the rest of the method.
    if (feature32 <= 0.43646944F)
    {
      // feature8 at most 0.40693417 splits on feature14 at 0.5333387. feature8 above it uses
      // feature7, feature30, feature1, feature27 and feature3 and returns -67 to -77.
      if (feature8 <= 0.40693417F)
      {
        if (feature14 <= 0.5333387F)
        {
          // feature2 at most 9.146105 returns -76 to -80. Larger feature2 splits on feature15 at
          // 1.8492181 and returns -73, -74, -76 or -80.
          if (feature2 <= 9.146105F)
          {
            if (feature10 <= 0.3682577F)
            {
              if (feature32 <= 0.38267696F)
              {
                if (feature26 <= -0.06488066F) {
                  return -80;
                }
                return -80;
              }
              return -79;
            }
            if (feature18 <= 0.8282013F)
            {
              if (feature19 <= 0.3641256F) {
                return -79;
              }
              if (feature8 <= 0.3238994F) {
                return -80;
              }
              return -80;
            }
            if (feature16 <= 0.7923875F)
            {
              if (feature29 <= 0.0109866755F) {
                return -78;
              }
              return -76;
            }
            // On this path feature18 is above 0.8282013 and feature16 is above 0.7923875. feature1
            // at most 0.6300986 gives -79 or -80 by feature8. Above it, feature18 at most 4.2298
            // gives -80, and larger feature18 gives -79 or -76 by feature34.
            if (feature1 <= 0.6300986F)
            {
              if (feature8 <= 0.20189476F) {
                return -79;
              }
              return -80;
            }
            if (feature18 <= 4.2298F) {
              return -80;
            }
            if (feature34 <= 1.063491F) {
              return -79;
            }
            return -76;
          }
          if (feature15 <= 1.8492181F)
          {
            if (feature3 <= 11.646456F) {
              return -74;
            }
            if (feature0 <= 1.2579226F)
            {
              if (feature9 <= 0.34384203F) {
                return -80;
              }
              return -76;
            }
            return -80;
          }
          return -73;
        }
        // feature14 is above 0.5333387 here. Worked example: feature1 = 1.0, feature2 = 9.2 and
        // feature11 = 0.6 return -72. feature1 = 2.0 would return -69, and feature1 = -3.0 would
        // return -79.
        if (feature1 <= -2.127129F) {
          return -79;
        }
        if (feature2 <= 8.905155F)
        {
          if (feature25 <= 0.006042162F) {
            return -75;
          }
          return -78;
        }
        if (feature1 <= 1.4625751F)
        {
          if (feature11 <= 0.56508505F) {
            return -77;
          }
          return -72;
        }
        return -69;
      }
      if (feature7 <= 0.40693417F) {
        return -77;
      }
      if (feature30 <= 0.99996984F) {
        return -77;
      }
      if (feature1 <= 1.6220936F)
      {
        if (feature27 <= 0.0049055275F)
        {
          if (feature3 <= 11.747672F) {
            return -70;
          }
          return -74;
        }
        return -76;
      }
      if (feature3 <= 12.543686F) {
        return -67;
      }
      return -72;
    }
    // feature26 at most 0.016368534 stays in this block, which ends before the test of feature22
    // against 0.06286241. Larger feature26 goes to that test.
    if (feature26 <= 0.016368534F)
    {
      // feature33 at most 0.8292099 leads to splits on feature14 and feature20. Larger feature33
      // goes to the test of feature26 against -0.0358971.
      if (feature33 <= 0.8292099F)
      {
        // feature14 at most 0.53650326 with feature24 at most 2.4195428 enters a deep subtree
        // keyed on feature33 and feature3. feature24 above 2.4195428 returns -76 or -80 by
        // feature15.
        if (feature14 <= 0.53650326F)
        {
          if (feature24 <= 2.4195428F)
          {
            // feature33 at most 0.63131285 is split on feature3 at 12.706324. Larger feature33 is
            // handled by the test of feature1 against 8.984549, and all of its leaves are -78, -79
            // or -80.
            if (feature33 <= 0.63131285F)
            {
              // feature3 lies in (11.361198, 12.706324] here. feature4 at most 9.64171 gives -75
              // or -77 by feature2. Larger feature4 gives -80, -79 or -78, from feature17 and
              // feature13.
              if (feature3 <= 12.706324F)
              {
                if (feature4 <= 9.64171F)
                {
                  if (feature2 <= 8.9869995F) {
                    return -75;
                  }
                  return -77;
                }
                if (feature17 <= 5.9810667F)
                {
                  if (feature13 <= 0.469846F) {
                    return -80;
                  }
                  return -79;
                }
                return -78;
              }
              // feature3 is above 12.706324 here. feature27 at most -0.0041899784 returns -78 to
              // -80, through feature4, feature26, feature33 and feature19. Larger feature27 goes
              // to the test of feature0 against -1.7611943.
              if (feature27 <= -0.0041899784F)
              {
                if (feature4 <= 10.059832F)
                {
                  if (feature26 <= 0.009297799F)
                  {
                    if (feature33 <= 0.58537257F) {
                      return -80;
                    }
                    return -80;
                  }
                  return -79;
                }
                if (feature19 <= 9.075219F) {
                  return -78;
                }
                return -80;
              }
              // feature0 at most -1.7611943 returns -79 or -80 on every leaf. With feature26 at
              // most -0.012383832, all three leaves return -80, so feature16 and feature3 there
              // make no difference.
              if (feature0 <= -1.7611943F)
              {
                if (feature26 <= -0.012383832F)
                {
                  if (feature16 <= 0.4715768F)
                  {
                    if (feature3 <= 14.357021F) {
                      return -80;
                    }
                    return -80;
                  }
                  return -80;
                }
                if (feature19 <= 0.23564914F) {
                  return -80;
                }
                if (feature25 <= -0.011856506F) {
                  return -80;
                }
                return -79;
              }
              // feature22 at most 0.17372298 with feature3 above 15.161301 returns -79. With
              // feature3 at or below that, feature5 at 0.33122364 separates a feature17,
              // feature16, feature28 and feature34 subtree from a feature28 test that gives -75 or
              // -78.
              if (feature22 <= 0.17372298F)
              {
                if (feature3 <= 15.161301F)
                {
                  if (feature5 <= 0.33122364F)
                  {
                    if (feature17 <= 0.3613515F) {
                      return -80;
                    }
                    if (feature16 <= 0.29280502F)
                    {
                      if (feature28 <= 0.006276875F) {
                        return -78;
                      }
                      return -76;
                    }
                    // Worked example, with feature17 = 0.5 and feature16 = 0.4: feature34 = 1.2
                    // returns -79, 1.5 returns -80, and 2.0 returns -78.
                    if (feature34 <= 1.9436693F)
                    {
                      if (feature34 <= 1.3151006F) {
                        return -79;
                      }
                      return -80;
                    }
                    return -78;
                  }
                  if (feature28 <= 0.004939612F) {
                    return -75;
                  }
                  return -78;
                }
                return -79;
              }
              // feature22 is above 0.17372298 here. Above 1.2044461 the result is -79. Between the
              // two bounds, feature21 at most 0.10089467 gives -79, and larger feature21 gives
              // -80.
              if (feature22 <= 1.2044461F)
              {
                if (feature21 <= 0.10089467F) {
                  return -79;
                }
                return -80;
              }
              return -79;
            }
            if (feature1 <= 8.984549F)
            {
              if (feature11 <= 0.24920383F) {
                return -78;
              }
              if (feature22 <= 0.029851828F) {
                return -79;
              }
              // With feature33 in (0.63131285, 0.8209852], feature2 at most 8.118327 leads to the
              // feature31 and feature1 subtree, whose leaves are -79 or -80. Larger feature2 gives
              // -80 or -79 by feature17. feature33 above 0.8209852 gives -78.
              if (feature33 <= 0.8209852F)
              {
                if (feature2 <= 8.118327F)
                {
                  if (feature31 <= 0.0079198675F)
                  {
                    if (feature1 <= 7.9468007F)
                    {
                      if (feature20 <= 0.033491038F) {
                        return -80;
                      }
                      // Every leaf of this feature18 test returns -80, as does the feature20 leaf
                      // above it. So feature25, feature0 and feature2 beneath it make no
                      // difference to the result.
                      if (feature18 <= 24.23772F)
                      {
                        if (feature25 <= -1.3977551F) {
                          return -80;
                        }
                        if (feature0 <= 6.03133F) {
                          return -80;
                        }
                        if (feature2 <= 0.3626827F) {
                          return -80;
                        }
                        return -80;
                      }
                      return -80;
                    }
                    if (feature12 <= 0.46815288F) {
                      return -79;
                    }
                    return -80;
                  }
                  return -79;
                }
                if (feature17 <= 0.43621153F) {
                  return -80;
                }
                return -79;
              }
              return -78;
            }
            return -78;
          }
          if (feature15 <= 22.344952F) {
            return -76;
          }
          return -80;
        }
        // feature14 is above 0.53650326 here. feature20 at most 0.053620882 splits on feature34 at
        // 1.3511951. Larger feature20 uses feature32, feature23, feature28, feature2, feature13
        // and feature25 and returns -76 to -80.
        if (feature20 <= 0.053620882F)
        {
          // With feature34 at most 1.3511951, feature9 at most 0.447954 gives -72 to -80, via
          // feature2, feature0, feature5 and feature28. Larger feature9 gives -76 or -71, by
          // feature2 against 8.929371.
          if (feature34 <= 1.3511951F)
          {
            if (feature9 <= 0.447954F)
            {
              if (feature2 <= 8.2356205F)
              {
                if (feature0 <= -2.736888F) {
                  return -80;
                }
                return -78;
              }
              if (feature5 <= 0.30915135F) {
                return -77;
              }
              if (feature28 <= 0.0033608405F) {
                return -72;
              }
              return -75;
            }
            if (feature2 <= 8.929371F) {
              return -76;
            }
            return -71;
          }
          // feature34 is above 1.3511951 here. feature3 at most 14.5040455 uses feature2,
          // feature30 and feature1 and gives -79, -80 or -76. Above that bound, feature20,
          // feature30 and feature28 give -79 or -80, and both feature28 outcomes are -80.
          if (feature3 <= 14.5040455F)
          {
            if (feature2 <= 3.27521F)
            {
              if (feature30 <= 0.99999213F) {
                return -79;
              }
              return -80;
            }
            if (feature1 <= 4.620808F) {
              return -76;
            }
            return -79;
          }
          if (feature20 <= 0.019337349F) {
            return -79;
          }
          if (feature30 <= 0.9999852F) {
            return -79;
          }
          if (feature28 <= 0.002440246F) {
            return -80;
          }
          return -80;
        }
        if (feature32 <= 5.4772654F)
        {
          if (feature23 <= 0.11186331F)
          {
            if (feature28 <= 0.007903377F)
            {
              if (feature2 <= 8.270834F) {
                return -80;
              }
              return -78;
            }
            return -76;
          }
          if (feature13 <= 0.63492703F)
          {
            if (feature25 <= -0.050136443F) {
              return -79;
            }
            if (feature23 <= 0.25466096F) {
              return -80;
            }
            return -79;
          }
          return -79;
        }
        return -77;
      }
      // Reached with feature33 above 0.8292099 and feature26 at most 0.016368534. feature26 at
      // most -0.0358971 opens the feature8 subtree. feature26 in (-0.0358971, 0.016368534] goes to
      // the test of feature22 against 0.02982251.
      if (feature26 <= -0.0358971F)
      {
        // feature8 at most 0.3690789 with feature30 at most 0.99997413 goes to the feature16 and
        // feature34 subtree. With feature30 above that bound, the result is -79 or -75, from
        // feature7 and feature25.
        if (feature8 <= 0.3690789F)
        {
          if (feature30 <= 0.99997413F)
          {
            if (feature16 <= 6.4895835F)
            {
              // feature16 at most 6.4895835 with feature23 at most 0.097860515 returns -76 or -80.
              // The -76 needs feature7 above 0.30284214, feature2 above 6.380618 and feature27
              // above 0.004510843.
              if (feature23 <= 0.097860515F)
              {
                if (feature7 <= 0.30284214F)
                {
                  if (feature18 <= 0.5853307F) {
                    return -80;
                  }
                  return -80;
                }
                if (feature2 <= 6.380618F) {
                  return -80;
                }
                if (feature27 <= 0.004510843F) {
                  return -80;
                }
                return -76;
              }
              // feature23 is above 0.097860515 here. feature1 at most -0.7897377 leads into a
              // feature2 and feature8 subtree whose leaves are all -79 or -80. Larger feature1
              // uses feature32 at 8.263187 and returns -78, -79 or -80.
              if (feature1 <= -0.7897377F)
              {
                if (feature2 <= 9.295521F)
                {
                  if (feature8 <= 0.10725659F)
                  {
                    if (feature10 <= 0.4254011F)
                    {
                      if (feature20 <= 0.23360923F) {
                        return -79;
                      }
                      if (feature28 <= 0.08580192F)
                      {
                        if (feature25 <= -0.108047195F) {
                          return -80;
                        }
                        return -80;
                      }
                      return -80;
                    }
                    if (feature19 <= 2.3297586F) {
                      return -80;
                    }
                    return -80;
                  }
                  if (feature22 <= 0.10333879F) {
                    return -80;
                  }
                  // feature2 at most -8.870111 returns -79. This test is only reached with
                  // feature8 above 0.10725659 and feature22 above 0.10333879.
                  if (feature2 <= -8.870111F) {
                    return -79;
                  }
                  // On this path feature26 is already at most -0.0358971, so this test only
                  // separates values up to -0.0393076 from those in (-0.0393076, -0.0358971]. The
                  // latter return -79 or -80 by feature0.
                  if (feature26 <= -0.0393076F)
                  {
                    // Worked example: feature24 = 0.1, feature3 = 15, feature1 = -4.0, feature33 =
                    // 2.0 and feature31 = 0.0 return -80, whatever feature2 is. With feature31 =
                    // 0.001 the result would be -79.
                    if (feature24 <= 0.064934775F)
                    {
                      if (feature7 <= 0.09463817F) {
                        return -80;
                      }
                      return -80;
                    }
                    if (feature3 <= 14.6004715F) {
                      return -80;
                    }
                    if (feature1 <= -3.94774F)
                    {
                      if (feature33 <= 1.7678266F) {
                        return -80;
                      }
                      if (feature31 <= 6.031322E-5F)
                      {
                        if (feature2 <= 5.0325017F) {
                          return -80;
                        }
                        return -80;
                      }
                      return -79;
                    }
                    return -80;
                  }
                  if (feature0 <= -3.087998F) {
                    return -79;
                  }
                  return -80;
                }
                if (feature5 <= 0.16772151F) {
                  return -79;
                }
                if (feature3 <= 12.292672F) {
                  return -80;
                }
                return -80;
              }
              if (feature32 <= 8.263187F)
              {
                if (feature7 <= 0.24605924F)
                {
                  if (feature24 <= 0.0720297F) {
                    return -79;
                  }
                  if (feature12 <= 0.5F)
                  {
                    if (feature20 <= 0.2047466F) {
                      return -80;
                    }
                    return -80;
                  }
                  return -79;
                }
                if (feature13 <= 0.599996F) {
                  return -80;
                }
                return -80;
              }
              return -78;
            }
            // feature16 is above 6.4895835 here. feature34 at most 1.3760712 splits on feature23
            // at 2.3226893 and returns -77 to -80. Larger feature34 uses feature1, feature18,
            // feature32, feature33, feature19, feature16, feature22 and feature7 and returns -78,
            // -79 or -80.
            if (feature34 <= 1.3760712F)
            {
              if (feature23 <= 2.3226893F)
              {
                if (feature1 <= -3.5093808F)
                {
                  if (feature2 <= 1.4397504F)
                  {
                    if (feature9 <= 0.18611178F) {
                      return -80;
                    }
                    if (feature24 <= 0.84377325F) {
                      return -80;
                    }
                    return -78;
                  }
                  return -80;
                }
                if (feature34 <= 1.0304711F) {
                  return -79;
                }
                return -77;
              }
              // feature23 is above 2.3226893 here. feature19 at most 13.100673, or feature16 at
              // most 15.377537, gives -77. Only when both exceed those bounds does feature32
              // against 1.2424119 pick -80 or -78.
              if (feature19 <= 13.100673F) {
                return -77;
              }
              if (feature16 <= 15.377537F) {
                return -77;
              }
              if (feature32 <= 1.2424119F) {
                return -80;
              }
              return -78;
            }
            if (feature1 <= -0.5896392F)
            {
              if (feature18 <= 30.514824F)
              {
                if (feature32 <= 0.8964436F)
                {
                  if (feature33 <= 1.2904754F) {
                    return -80;
                  }
                  return -79;
                }
                if (feature19 <= 4.474309F) {
                  return -79;
                }
                if (feature16 <= 6.7845173F) {
                  return -79;
                }
                if (feature22 <= 0.9523331F) {
                  return -80;
                }
                if (feature7 <= 0.022072285F) {
                  return -80;
                }
                return -80;
              }
              return -79;
            }
            return -78;
          }
          if (feature7 <= 0.28705916F) {
            return -79;
          }
          if (feature25 <= 0.0076960707F) {
            return -79;
          }
          return -75;
        }
        // Reached with feature8 above 0.3690789 and feature26 at most -0.0358971. feature27 at
        // most 0.0036016484 returns -78, -79 or -80. Larger feature27 is split on feature29 at
        // 0.005736776 and on feature1 at -0.39200336.
        if (feature27 <= 0.0036016484F)
        {
          if (feature27 <= -0.014043024F)
          {
            if (feature4 <= 9.598562F)
            {
              if (feature26 <= -0.072103456F) {
                return -78;
              }
              return -80;
            }
            return -80;
          }
          if (feature4 <= 9.493092F)
          {
            if (feature6 <= 0.4433962F) {
              return -80;
            }
            return -79;
          }
          return -80;
        }
        // With feature29 at most 0.005736776 and feature28 at most 0.007938486, feature27 up to
        // 0.0056275963 goes to feature20, feature21, feature2 and feature3, giving -68 to -79.
        // Larger feature27 gives -77 to -80.
        if (feature29 <= 0.005736776F)
        {
          if (feature28 <= 0.007938486F)
          {
            if (feature27 <= 0.0056275963F)
            {
              // Worked example: feature20 = 0.05, feature21 = 0.06, feature2 = 9.8 and feature3 =
              // 13 return -75. feature3 = 12 gives -79, and feature2 = 9.9 gives -68.
              if (feature20 <= 0.04490465F) {
                return -70;
              }
              if (feature21 <= 0.052356847F) {
                return -78;
              }
              if (feature2 <= 9.869877F)
              {
                if (feature3 <= 12.087185F) {
                  return -79;
                }
                return -75;
              }
              return -68;
            }
            if (feature4 <= 9.492083F) {
              return -80;
            }
            if (feature15 <= 0.3134079F) {
              return -78;
            }
            if (feature25 <= -0.0048569017F)
            {
              if (feature29 <= 0.0055705057F) {
                return -80;
              }
              return -79;
            }
            return -77;
          }
          // feature28 is above 0.007938486 here. feature3 at most 11.638241 gives -69 or -73 by
          // feature0. Larger feature3 gives -78 or -71, by feature2 against 9.915182.
          if (feature3 <= 11.638241F)
          {
            if (feature0 <= 0.7835647F) {
              return -69;
            }
            return -73;
          }
          if (feature2 <= 9.915182F) {
            return -78;
          }
          return -71;
        }
        // feature29 is above 0.005736776 here. feature1 at most -0.39200336 leads to a subtree
        // returning -74 to -80, split first on feature21 and then on feature3. Larger feature1
        // gives -79, -78 or -71, by feature4 and feature25.
        if (feature1 <= -0.39200336F)
        {
          if (feature21 <= 0.06200625F)
          {
            if (feature27 <= 0.0063815825F) {
              return -74;
            }
            return -80;
          }
          if (feature3 <= 11.846334F)
          {
            if (feature5 <= 0.41640794F) {
              return -80;
            }
            return -76;
          }
          if (feature29 <= 0.008069754F)
          {
            // feature3 lies in (11.846334, 14.163034] here. feature30 at most 0.9999536 gives -80.
            // Otherwise feature28 at most 0.009300453 gives -80 on both feature19 outcomes, and
            // larger feature28 gives -79.
            if (feature3 <= 14.163034F)
            {
              if (feature30 <= 0.9999536F) {
                return -80;
              }
              if (feature28 <= 0.009300453F)
              {
                if (feature19 <= 0.3818406F) {
                  return -80;
                }
                return -80;
              }
              return -79;
            }
            if (feature25 <= 0.0073660645F) {
              return -80;
            }
            return -78;
          }
          return -78;
        }
        if (feature4 <= 9.521181F) {
          return -79;
        }
        if (feature25 <= -0.007849217F) {
          return -78;
        }
        return -71;
      }
      // Reached with feature26 in (-0.0358971, 0.016368534] and feature33 above 0.8292099.
      // feature22 at most 0.02982251 gives -75 to -80, from feature1, feature5, feature9 and
      // feature3. Larger feature22 continues with feature4, and feature4 at or below 8.960112
      // returns -77.
      if (feature22 <= 0.02982251F)
      {
        if (feature1 <= -1.170794F)
        {
          if (feature5 <= 0.35646045F) {
            return -80;
          }
          if (feature9 <= 0.4416448F) {
            return -79;
          }
          return -80;
        }
        if (feature3 <= 14.344582F) {
          return -75;
        }
        return -80;
      }
      if (feature4 <= 8.960112F) {
        return -77;
      }
      // feature0 at most -2.4281409 returns -77 to -80 on every leaf, and feature32 at 2.4631028
      // splits it first.
      if (feature0 <= -2.4281409F)
      {
        if (feature32 <= 2.4631028F)
        {
          if (feature22 <= 0.03124262F) {
            return -79;
          }
          if (feature10 <= 0.33967587F) {
            return -80;
          }
          // Within feature16 at most 0.37414774, the feature33 and feature19 leaves all return
          // -80. Only feature8 above 0.47319084 together with feature6 at most 0.41955256 gives
          // -79.
          if (feature16 <= 0.37414774F)
          {
            if (feature8 <= 0.47319084F)
            {
              if (feature19 <= 0.42136195F)
              {
                if (feature33 <= 0.8688755F) {
                  return -80;
                }
                return -80;
              }
              return -80;
            }
            if (feature6 <= 0.41955256F) {
              return -79;
            }
            return -80;
          }
          return -80;
        }
        // feature32 is above 2.4631028 here. feature26 at most 0.0025023194 gives -80, except when
        // feature0 is at most -2.5307412, feature8 at most 0.1640395, feature28 at most
        // 0.016036661 and feature3 above 14.77223, which gives -79.
        if (feature26 <= 0.0025023194F)
        {
          if (feature0 <= -2.5307412F)
          {
            if (feature8 <= 0.1640395F)
            {
              if (feature28 <= 0.016036661F)
              {
                if (feature3 <= 14.77223F) {
                  return -80;
                }
                return -79;
              }
              return -80;
            }
            return -80;
          }
          return -80;
        }
        // feature26 is above 0.0025023194 here. feature16 at most 0.29954708 gives -77, and
        // feature1 at most 8.3811245 gives -80. Otherwise feature10 picks -80 or -79.
        if (feature16 <= 0.29954708F) {
          return -77;
        }
        if (feature1 <= 8.3811245F) {
          return -80;
        }
        if (feature10 <= 0.4317504F) {
          return -80;
        }
        return -79;
      }
      // feature0 is above -2.4281409 here. feature1 at most -3.1367383 leads to a subtree that
      // returns -77 to -80. Larger feature1 goes on to the test of feature3 against 13.549175.
      if (feature1 <= -3.1367383F)
      {
        if (feature22 <= 0.79589677F)
        {
          if (feature4 <= 9.309178F)
          {
            if (feature0 <= 0.3123629F) {
              return -80;
            }
            if (feature25 <= 0.02184037F) {
              return -80;
            }
            return -77;
          }
          // Worked example, with feature22 at most 0.79589677: feature4 = 9.6, feature11 = 0.5,
          // feature25 = -0.1, feature19 = 0.4 and feature2 = 0.0 return -80. They pass through the
          // feature2 test against -5.009013, whose two outcomes are both -80.
          if (feature11 <= 0.6920705F)
          {
            if (feature25 <= -0.08907659F)
            {
              if (feature4 <= 9.494159F) {
                return -79;
              }
              if (feature19 <= 0.30006897F) {
                return -80;
              }
              if (feature2 <= -5.009013F) {
                return -80;
              }
              return -80;
            }
            if (feature2 <= -7.810502F)
            {
              if (feature20 <= 0.054985803F) {
                return -79;
              }
              return -80;
            }
            if (feature14 <= 0.3873055F)
            {
              if (feature18 <= 1.3419814F) {
                return -80;
              }
              return -80;
            }
            // With feature12 at most 0.68888575, feature15 at most 0.24720019 picks -79 or -80 by
            // feature33. Larger feature15 gives -80, except when feature18 exceeds 1.2506924,
            // feature30 exceeds 0.99978685 and feature8 exceeds 0.36276966, which gives -79.
            if (feature12 <= 0.68888575F)
            {
              if (feature15 <= 0.24720019F)
              {
                if (feature33 <= 0.9766386F) {
                  return -79;
                }
                return -80;
              }
              if (feature18 <= 1.2506924F)
              {
                if (feature16 <= 0.20349328F)
                {
                  if (feature5 <= 0.15142107F) {
                    return -80;
                  }
                  return -80;
                }
                return -80;
              }
              if (feature30 <= 0.99978685F) {
                return -80;
              }
              if (feature8 <= 0.36276966F)
              {
                if (feature32 <= 7.1216154F) {
                  return -80;
                }
                return -80;
              }
              return -79;
            }
            return -80;
          }
          return -79;
        }
        // feature22 is above 0.79589677 here. feature0 at most 1.0825337 gives -79, and larger
        // feature0 gives -80.
        if (feature0 <= 1.0825337F) {
          return -79;
        }
        return -80;
      }
      // feature1 is above -3.1367383 here. feature3 at most 13.549175 splits on feature2 at
      // 8.739869; larger feature3 tests feature26 against 0.010627322.
      if (feature3 <= 13.549175F)
      {
        // feature2 at most 8.739869 returns -75 to -80, through a subtree split first on feature7
        // at 0.26813152. Larger feature2 uses feature5, feature19, feature24 and feature14 and
        // returns -71 to -79.
        if (feature2 <= 8.739869F)
        {
          if (feature7 <= 0.26813152F)
          {
            if (feature2 <= 1.1765746F)
            {
              if (feature29 <= 0.0066578304F)
              {
                if (feature12 <= 0.49205837F) {
                  return -78;
                }
                return -80;
              }
              if (feature27 <= 0.21619713F) {
                return -80;
              }
              return -80;
            }
            if (feature29 <= 0.007792403F)
            {
              if (feature13 <= 0.49840766F) {
                return -75;
              }
              return -78;
            }
            if (feature32 <= 3.5597937F) {
              return -79;
            }
            return -80;
          }
          // feature7 is above 0.26813152 here. feature28 above 0.01437548, or feature27 above
          // 0.108983904, gives -79; every other case gives -80.
          if (feature28 <= 0.01437548F)
          {
            if (feature27 <= 0.108983904F)
            {
              if (feature19 <= 0.18969354F) {
                return -80;
              }
              if (feature34 <= 0.7712287F) {
                return -80;
              }
              if (feature11 <= 0.4857091F) {
                return -80;
              }
              return -80;
            }
            return -79;
          }
          return -79;
        }
        if (feature5 <= 0.3690789F)
        {
          if (feature19 <= 0.25936097F) {
            return -79;
          }
          if (feature24 <= 0.040011864F) {
            return -76;
          }
          return -79;
        }
        if (feature14 <= 0.6222285F) {
          return -71;
        }
        return -74;
      }
      // feature3 is above 13.549175 here. feature26 at most 0.010627322 leads to a subtree, split
      // first on feature18, that returns -77 to -80. Larger feature26 goes to the test of
      // feature22 against 0.053255297.
      if (feature26 <= 0.010627322F)
      {
        if (feature18 <= 0.312872F)
        {
          if (feature5 <= 0.29336837F) {
            return -80;
          }
          return -77;
        }
        if (feature1 <= 8.983323F)
        {
          if (feature23 <= 0.08915885F)
          {
            if (feature33 <= 0.89796686F) {
              return -79;
            }
            if (feature12 <= 0.63492703F)
            {
              if (feature14 <= 0.4857091F)
              {
                if (feature4 <= 9.656042F) {
                  return -79;
                }
                return -80;
              }
              if (feature18 <= 0.67529464F) {
                return -80;
              }
              return -79;
            }
            return -79;
          }
          // feature23 is above 0.08915885 here. feature2 at most 5.78255 gives -80, and feature5
          // at most 0.37224346 gives -79. The remaining feature10 and feature28 leaves are all
          // -80.
          if (feature2 <= 5.78255F) {
            return -80;
          }
          if (feature5 <= 0.37224346F) {
            return -79;
          }
          if (feature10 <= 0.62539303F)
          {
            if (feature28 <= 0.0068774475F) {
              return -80;
            }
            return -80;
          }
          return -80;
        }
        if (feature2 <= -2.0062985F) {
          return -80;
        }
        return -79;
      }
      // feature26 lies in (0.010627322, 0.016368534] here. With feature22 at most 0.053255297,
      // feature1 above 4.5175304 gives -75. Otherwise feature3 at most 14.60212 gives -78, and
      // larger feature3 gives -80 on both feature12 outcomes.
      if (feature22 <= 0.053255297F)
      {
        if (feature1 <= 4.5175304F)
        {
          if (feature3 <= 14.60212F) {
            return -78;
          }
          if (feature12 <= 0.6095098F) {
            return -80;
          }
          return -80;
        }
        return -75;
      }
      // feature22 is above 0.053255297 here. feature20 at most 0.08123051 gives -79 or -80, by
      // feature25, feature0, feature1 and feature2. Larger feature20 uses feature12, feature27,
      // feature10 and feature11 and returns -76, -79 or -80.
      if (feature20 <= 0.08123051F)
      {
        if (feature25 <= 0.025090542F)
        {
          if (feature0 <= 7.534005F)
          {
            if (feature1 <= 5.063919F) {
              return -80;
            }
            if (feature2 <= 3.7430124F) {
              return -80;
            }
            return -79;
          }
          return -79;
        }
        return -79;
      }
      if (feature12 <= 0.530154F)
      {
        if (feature27 <= 0.008954497F) {
          return -80;
        }
        if (feature10 <= 0.47301057F) {
          return -79;
        }
        return -76;
      }
      if (feature11 <= 0.5764331F) {
        return -79;
      }
      return -80;
    }
    // Reached with feature26 above 0.016368534 and feature32 above 0.43646944. feature22 at most
    // 0.06286241 splits on feature27 at 5.4833014E-5, a constant just above zero. Larger feature22
    // goes to the test of feature2 against 3.746591.
    if (feature22 <= 0.06286241F)
    {
      // feature27 at most 5.4833014E-5 leads to a subtree returning -70 to -80, split first on
      // feature33 at 1.2632244. Larger feature27 goes to the test of feature27 against
      // 0.005591383.
      if (feature27 <= 5.4833014E-5F)
      {
        if (feature33 <= 1.2632244F)
        {
          // Under feature21 at most 0.059409045 the result is -80, with two exceptions. feature7
          // at most 0.447954, feature21 at most 0.050895285 and feature2 at most -8.891674 give
          // -77. feature7 above 0.447954 with feature6 above 0.44478944 gives -76.
          if (feature21 <= 0.059409045F)
          {
            if (feature7 <= 0.447954F)
            {
              if (feature21 <= 0.050895285F)
              {
                if (feature2 <= -8.891674F) {
                  return -77;
                }
                return -80;
              }
              if (feature2 <= -4.7364154F) {
                return -80;
              }
              return -80;
            }
            if (feature6 <= 0.44478944F) {
              return -80;
            }
            return -76;
          }
          // Worked example, with feature21 above 0.059409045: feature4 = 9.7, feature27 = -0.01,
          // feature19 = 0.5 and feature1 = 1.0 return -75. feature1 = 1.5 gives -77, and feature19
          // = 0.38 gives -70.
          if (feature4 <= 9.795719F)
          {
            if (feature27 <= -0.019031439F)
            {
              if (feature3 <= 13.030658F)
              {
                if (feature24 <= 0.064955585F) {
                  return -80;
                }
                return -79;
              }
              return -78;
            }
            if (feature19 <= 0.39114624F)
            {
              if (feature19 <= 0.37491763F) {
                return -75;
              }
              return -70;
            }
            if (feature27 <= -0.012460305F) {
              return -74;
            }
            if (feature1 <= 1.2113161F) {
              return -75;
            }
            return -77;
          }
          if (feature15 <= 0.47595173F) {
            return -80;
          }
          return -80;
        }
        // feature33 is above 1.2632244 here. feature29 at most 0.0055162655 gives -78 to -80, by
        // feature25, feature27, feature7 and feature5. Larger feature29 splits on feature23 at
        // 0.10820148 and gives -75, -77, -78 or -80.
        if (feature29 <= 0.0055162655F)
        {
          if (feature25 <= -0.03169374F) {
            return -78;
          }
          if (feature27 <= -0.004729186F)
          {
            if (feature7 <= 0.39431572F)
            {
              if (feature5 <= 0.40693417F) {
                return -80;
              }
              return -79;
            }
            return -80;
          }
          return -79;
        }
        if (feature23 <= 0.10820148F)
        {
          if (feature24 <= 0.05529584F) {
            return -75;
          }
          if (feature16 <= 0.4889574F)
          {
            if (feature32 <= 1.0374417F) {
              return -77;
            }
            return -80;
          }
          return -80;
        }
        if (feature4 <= 9.665972F) {
          return -78;
        }
        return -80;
      }
      // feature27 in (5.4833014E-5, 0.005591383] goes to the feature11 and feature4 splits. Larger
      // feature27 tests feature2 against 9.353501.
      if (feature27 <= 0.005591383F)
      {
        // feature11 is at most 0.5238047 here. feature10 above 0.539688 gives -74, and feature5
        // above 0.32176977 gives -71. Otherwise feature22, feature34, feature3, feature0 and
        // feature28 pick a code from -75 to -80.
        if (feature11 <= 0.5238047F)
        {
          if (feature10 <= 0.539688F)
          {
            if (feature5 <= 0.32176977F)
            {
              if (feature22 <= 0.0374372F)
              {
                if (feature34 <= 1.0429399F) {
                  return -78;
                }
                if (feature3 <= 12.536356F) {
                  return -80;
                }
                return -79;
              }
              if (feature0 <= 1.3225241F)
              {
                if (feature28 <= 0.006062292F) {
                  return -76;
                }
                return -75;
              }
              return -80;
            }
            return -71;
          }
          return -74;
        }
        // feature11 is above 0.5238047 here. feature4 at most 9.943584 returns -67 to -80, split
        // first on feature14 and then on feature4 and feature25. Larger feature4 goes to the
        // feature23 test and returns -65 to -75.
        if (feature4 <= 9.943584F)
        {
          if (feature14 <= 0.5531437F) {
            return -78;
          }
          if (feature4 <= 9.56477F)
          {
            if (feature30 <= 0.99998176F)
            {
              if (feature3 <= 12.210853F) {
                return -76;
              }
              return -80;
            }
            return -74;
          }
          if (feature25 <= 0.0153883165F)
          {
            if (feature26 <= 0.054539323F)
            {
              if (feature7 <= 0.409924F) {
                return -77;
              }
              if (feature27 <= 0.005008558F) {
                return -69;
              }
              return -73;
            }
            return -76;
          }
          if (feature15 <= 0.32004252F) {
            return -67;
          }
          return -70;
        }
        if (feature23 <= 0.098217055F)
        {
          // Worked example: feature23 = 0.05, feature3 = 13, feature1 = 2.0 and feature17 = 0.3
          // return -65, while feature1 = 1.5 returns -72. feature3 = 12 with feature17 = 0.3 also
          // returns -65.
          if (feature3 <= 12.740363F)
          {
            if (feature17 <= 0.32473242F) {
              return -65;
            }
            if (feature22 <= 0.05053215F) {
              return -65;
            }
            return -67;
          }
          if (feature1 <= 1.8590165F) {
            return -72;
          }
          if (feature17 <= 0.32824415F) {
            return -65;
          }
          return -67;
        }
        if (feature29 <= 0.0053518694F) {
          return -75;
        }
        return -71;
      }
      // feature27 is above 0.005591383 here. feature2 at most 9.353501 splits on feature24 at
      // 0.055538386 and feature0 at 5.1978936. Larger feature2 uses feature28, feature23,
      // feature6, feature0, feature24 and feature11 and returns -69 to -78.
      if (feature2 <= 9.353501F)
      {
        // feature24 at most 0.055538386 returns -75 to -80, and its first split is feature26 at
        // 0.03756185.
        if (feature24 <= 0.055538386F)
        {
          if (feature26 <= 0.03756185F)
          {
            if (feature13 <= 0.64762557F)
            {
              if (feature19 <= 0.39912832F)
              {
                if (feature5 <= 0.46688163F)
                {
                  if (feature19 <= 0.37493488F) {
                    return -80;
                  }
                  return -80;
                }
                return -79;
              }
              return -78;
            }
            if (feature20 <= 0.05323769F) {
              return -79;
            }
            return -77;
          }
          if (feature6 <= 0.41955256F)
          {
            if (feature19 <= 0.3553911F)
            {
              if (feature0 <= 0.07924406F) {
                return -79;
              }
              return -80;
            }
            if (feature28 <= 0.0076202927F) {
              return -77;
            }
            return -80;
          }
          if (feature25 <= 0.0060982946F)
          {
            if (feature27 <= 0.0070347935F) {
              return -78;
            }
            return -80;
          }
          return -75;
        }
        // feature24 is above 0.055538386 here. Worked example: feature0 = 6.0, feature7 = 0.5,
        // feature2 = 5.0 and feature1 = 2.0 return -67. feature7 = 0.42 would return -71, and
        // feature1 = 1.0 would return -74.
        if (feature0 <= 5.1978936F)
        {
          // feature0 at most 5.1978936, feature7 at most 0.46688163 and feature4 at most 10.027542
          // give -76 to -80, by feature2, feature18, feature19, feature11, feature23 and
          // feature26. feature4 above 10.027542 gives -80, and feature7 above 0.46688163 gives -78
          // or -72 by feature2.
          if (feature7 <= 0.46688163F)
          {
            if (feature4 <= 10.027542F)
            {
              if (feature2 <= 8.700133F)
              {
                if (feature18 <= 0.8485788F)
                {
                  if (feature19 <= 0.43817306F)
                  {
                    if (feature11 <= 0.63809156F) {
                      return -80;
                    }
                    return -80;
                  }
                  return -79;
                }
                return -78;
              }
              if (feature23 <= 0.11068696F)
              {
                if (feature26 <= 0.032734096F) {
                  return -80;
                }
                return -77;
              }
              return -76;
            }
            return -80;
          }
          if (feature2 <= 8.603844F) {
            return -78;
          }
          return -72;
        }
        if (feature7 <= 0.40693417F)
        {
          if (feature4 <= 9.566683F) {
            return -80;
          }
          return -74;
        }
        if (feature2 <= 3.3167753F) {
          return -78;
        }
        if (feature1 <= 1.1202705F) {
          return -74;
        }
        if (feature7 <= 0.45109862F) {
          return -71;
        }
        return -67;
      }
      // feature2 is above 9.353501 here. feature28 at most 0.009390725 uses feature23, feature6,
      // feature0, feature24 and feature28. Larger feature28 gives -76 or -78 by feature11.
      if (feature28 <= 0.009390725F)
      {
        if (feature23 <= 0.104405016F)
        {
          // Worked example: feature23 = 0.1, feature6 = 0.4 and feature0 = -1.5 return -76.
          // feature0 = 0.0 gives -71, and feature6 = 0.5 gives -69.
          if (feature6 <= 0.45886075F)
          {
            if (feature0 <= -1.1962135F) {
              return -76;
            }
            return -71;
          }
          return -69;
        }
        if (feature24 <= 0.061141398F)
        {
          if (feature28 <= 0.008347131F) {
            return -76;
          }
          return -72;
        }
        return -77;
      }
      if (feature11 <= 0.6126945F) {
        return -76;
      }
      return -78;
    }
    // Reached with feature22 above 0.06286241 and feature26 above 0.016368534. feature2 at most
    // 3.746591 opens a subtree whose leaves all return -76 to -80. Larger feature2 tests feature0
    // against -2.5300848.
    if (feature2 <= 3.746591F)
    {
      // feature6 at most 0.47633547 with feature17 at most 5.527987 goes to the feature5 subtree,
      // and larger feature17 splits on feature21 at 0.5618677. feature6 above 0.47633547 returns
      // -78.
      if (feature6 <= 0.47633547F)
      {
        if (feature17 <= 5.527987F)
        {
          // feature5 above 0.47319084 returns -77 or -80 by feature28. At or below it, a chain of
          // early exits runs first: feature25 at most -1.0259111 gives -79, feature11 at most
          // 0.26032007 gives -78 or -80, feature26 at most 0.016819205 gives -78, and feature22 at
          // most 0.06354411 gives -79.
          if (feature5 <= 0.47319084F)
          {
            if (feature25 <= -1.0259111F) {
              return -79;
            }
            if (feature11 <= 0.26032007F)
            {
              if (feature29 <= 0.028293107F) {
                return -78;
              }
              return -80;
            }
            if (feature26 <= 0.016819205F) {
              return -78;
            }
            if (feature22 <= 0.06354411F) {
              return -79;
            }
            // On this path feature2 is already at most 3.746591. At or below -9.651392, feature4
            // picks -77 or -80; otherwise feature32 at most 0.6319367 gives -79.
            if (feature2 <= -9.651392F)
            {
              if (feature4 <= 10.167769F) {
                return -77;
              }
              return -80;
            }
            if (feature32 <= 0.6319367F) {
              return -79;
            }
            // Every leaf under this feature25 test returns -79 or -80. When feature16 exceeds
            // 0.5484026, every leaf returns -80, so the feature30, feature22, feature7, feature8,
            // feature16 and feature0 tests there do not change the result.
            if (feature25 <= 0.031769406F)
            {
              if (feature6 <= 0.45740783F)
              {
                if (feature17 <= 4.1075525F)
                {
                  if (feature24 <= 0.047374137F)
                  {
                    if (feature14 <= 0.5111062F) {
                      return -79;
                    }
                    return -80;
                  }
                  if (feature16 <= 0.5484026F)
                  {
                    if (feature27 <= -0.014178097F)
                    {
                      if (feature2 <= -4.573125F) {
                        return -79;
                      }
                      if (feature12 <= 0.5841329F) {
                        return -79;
                      }
                      return -80;
                    }
                    if (feature19 <= 0.516816F) {
                      return -80;
                    }
                    return -80;
                  }
                  if (feature30 <= 0.9978252F)
                  {
                    if (feature22 <= 0.4315244F) {
                      return -80;
                    }
                    return -80;
                  }
                  if (feature7 <= 0.022072285F) {
                    return -80;
                  }
                  if (feature8 <= 0.43533558F)
                  {
                    if (feature16 <= 1.877157F) {
                      return -80;
                    }
                    if (feature0 <= 8.146046F) {
                      return -80;
                    }
                    return -80;
                  }
                  return -80;
                }
                if (feature14 <= 0.44128436F) {
                  return -80;
                }
                return -79;
              }
              return -79;
            }
            // feature25 is above 0.031769406 here. feature17 at most 1.4439919 gives -80 or -79,
            // by feature4 against 9.768686. Larger feature17 gives -80, unless feature22 exceeds
            // 0.54139173 and feature12 exceeds 0.46666127, which gives -79.
            if (feature17 <= 1.4439919F)
            {
              if (feature4 <= 9.768686F)
              {
                if (feature18 <= 1.421736F) {
                  return -80;
                }
                return -80;
              }
              return -79;
            }
            if (feature22 <= 0.54139173F)
            {
              if (feature33 <= 0.84706444F) {
                return -80;
              }
              return -80;
            }
            if (feature12 <= 0.46666127F)
            {
              if (feature1 <= 7.9528255F) {
                return -80;
              }
              if (feature6 <= 0.13249344F) {
                return -80;
              }
              return -80;
            }
            return -79;
          }
          if (feature28 <= 0.008768693F) {
            return -77;
          }
          return -80;
        }
        // feature17 is above 5.527987 here. feature21 at most 0.5618677 gives -76, -79 or -80, by
        // feature6, feature27, feature0 and feature4. Larger feature21 splits on feature6 at
        // 0.13249344.
        if (feature21 <= 0.5618677F)
        {
          if (feature6 <= 0.25867766F)
          {
            if (feature27 <= 0.22693387F)
            {
              if (feature0 <= -1.6014545F) {
                return -79;
              }
              return -80;
            }
            if (feature4 <= 9.707259F) {
              return -76;
            }
            return -79;
          }
          return -76;
        }
        // Worked example: feature6 = 0.1, feature31 = 0.005, feature14 = 0.4, feature28 = 0.05 and
        // feature21 = 0.8 return -79, and feature21 = 1.0 returns -80. With feature31 = 0.02
        // instead, feature21 = 2.0 returns -76 and feature21 = 3.0 returns -79.
        if (feature6 <= 0.13249344F)
        {
          if (feature31 <= 0.00942195F)
          {
            if (feature6 <= 0.018927634F) {
              return -78;
            }
            if (feature14 <= 0.29523098F) {
              return -78;
            }
            if (feature28 <= 0.10085641F)
            {
              if (feature21 <= 0.91083765F) {
                return -79;
              }
              return -80;
            }
            return -80;
          }
          if (feature21 <= 2.8664098F) {
            return -76;
          }
          return -79;
        }
        // feature6 is above 0.13249344 here. feature14 at most 0.28571716 gives -79, and feature11
        // at most 0.40000403 gives -80. Otherwise feature34 at most 2.7290401 gives -80, and
        // larger feature34 gives -79.
        if (feature14 <= 0.28571716F) {
          return -79;
        }
        if (feature11 <= 0.40000403F) {
          return -80;
        }
        if (feature34 <= 2.7290401F) {
          return -80;
        }
        return -79;
      }
      return -78;
    }
    // feature2 is above 3.746591 here. With feature0 at most -2.5300848, feature29 at most
    // 0.15841493 returns -77 to -80 and larger feature29 returns -75. feature0 above -2.5300848
    // goes to the test of feature28 against 0.17945477.
    if (feature0 <= -2.5300848F)
    {
      if (feature29 <= 0.15841493F)
      {
        // feature21 is at most 0.23624678 here. feature7 above 0.41955256 gives -79. Otherwise
        // feature33 at most 0.47155374 gives -79, and feature13 and feature16 pick -79 or -80.
        if (feature21 <= 0.23624678F)
        {
          if (feature7 <= 0.41955256F)
          {
            if (feature33 <= 0.47155374F) {
              return -79;
            }
            if (feature13 <= 0.45714748F)
            {
              if (feature16 <= 0.9187082F) {
                return -79;
              }
              return -80;
            }
            return -80;
          }
          return -79;
        }
        // feature21 is above 0.23624678 here. feature6 at most 0.018927634 gives -78, and
        // feature14 at most 0.4031686 gives -80 or -79 by feature32. feature26 at most 0.15243867
        // gives -77. Otherwise feature0 at most -3.490127 gives -80 on both feature29 outcomes,
        // and larger feature0 gives -78.
        if (feature6 <= 0.018927634F) {
          return -78;
        }
        if (feature14 <= 0.4031686F)
        {
          if (feature32 <= 4.081861F) {
            return -80;
          }
          return -79;
        }
        if (feature26 <= 0.15243867F) {
          return -77;
        }
        if (feature0 <= -3.490127F)
        {
          if (feature29 <= 0.04064761F) {
            return -80;
          }
          return -80;
        }
        return -78;
      }
      return -75;
    }
    // feature0 is above -2.5300848 here. feature28 at most 0.17945477 splits on feature4 at
    // 9.750368. Larger feature28 gives -74 or -69 by feature12 when feature20 is at most
    // 2.5501246, and -78 otherwise.
    if (feature28 <= 0.17945477F)
    {
      // feature4 is at most 9.750368 here. feature25 at most -0.31676537 returns -74 to -80, split
      // first on feature2 at 7.6130505. Larger feature25 splits on feature1 at 7.159687, and
      // feature1 above that bound gives -79 or -75 by feature0.
      if (feature4 <= 9.750368F)
      {
        if (feature25 <= -0.31676537F)
        {
          if (feature2 <= 7.6130505F)
          {
            if (feature18 <= 5.914095F)
            {
              if (feature0 <= -0.5624204F) {
                return -79;
              }
              return -76;
            }
            if (feature8 <= 0.18611178F) {
              return -78;
            }
            return -74;
          }
          // feature2 is above 7.6130505 here. Worked example: feature0 = -0.5, feature12 = 0.5,
          // feature7 = 0.3, feature3 = 13 and feature6 = 0.2 return -79, while feature3 = 14
          // returns -77. feature0 = 0.0 returns -80 or -79, by feature14.
          if (feature0 <= -0.23800743F)
          {
            if (feature12 <= 0.35555914F)
            {
              if (feature14 <= 0.32697734F) {
                return -78;
              }
              return -79;
            }
            if (feature7 <= 0.18296713F)
            {
              if (feature6 <= 0.059927553F) {
                return -78;
              }
              return -75;
            }
            if (feature3 <= 13.710444F)
            {
              if (feature6 <= 0.15773028F) {
                return -78;
              }
              return -79;
            }
            return -77;
          }
          if (feature14 <= 0.4490446F) {
            return -80;
          }
          return -79;
        }
        // With feature1 at most 7.159687 and feature0 at most 1.986229, feature8 above 0.41955256
        // gives -76, and smaller feature8 splits on feature30 at 0.9966298. feature0 above
        // 1.986229 leads to tests that return only -78 or -80.
        if (feature1 <= 7.159687F)
        {
          if (feature0 <= 1.986229F)
          {
            if (feature8 <= 0.41955256F)
            {
              // feature30 at most 0.9966298 gives -75, -79 or -77, from feature6, feature15 and
              // feature31. Above it, feature2 at 9.038956 separates a feature19 subtree returning
              // -76 to -80 from a feature11 and feature4 subtree returning -75 to -80.
              if (feature30 <= 0.9966298F)
              {
                if (feature6 <= 0.07885519F)
                {
                  if (feature15 <= 8.388664F) {
                    return -75;
                  }
                  return -79;
                }
                if (feature31 <= 0.00011009755F) {
                  return -77;
                }
                return -79;
              }
              if (feature2 <= 9.038956F)
              {
                // Worked example: feature19 = 1.0 and feature27 = 0.01 return -80 on both feature3
                // outcomes. feature27 = 0.02 with feature29 = 0.01 returns -78.
                if (feature19 <= 1.6115837F)
                {
                  if (feature27 <= 0.012881383F)
                  {
                    if (feature3 <= 13.376527F) {
                      return -80;
                    }
                    return -80;
                  }
                  if (feature29 <= 0.010486482F) {
                    return -78;
                  }
                  if (feature8 <= 0.1987302F) {
                    return -79;
                  }
                  if (feature4 <= 9.459879F) {
                    return -80;
                  }
                  return -80;
                }
                if (feature4 <= 9.498886F)
                {
                  if (feature23 <= 0.36646253F) {
                    return -76;
                  }
                  return -79;
                }
                if (feature12 <= 0.4317504F) {
                  return -80;
                }
                return -78;
              }
              if (feature11 <= 0.46349674F)
              {
                if (feature28 <= 0.022285819F)
                {
                  if (feature33 <= 0.72930527F) {
                    return -79;
                  }
                  return -77;
                }
                return -80;
              }
              if (feature4 <= 9.6334095F) {
                return -75;
              }
              return -78;
            }
            return -76;
          }
          // feature33 at most 4.620683 returns -80 on every path except one: feature2 above
          // 6.917455 with feature24 above 0.25088957, which returns -78. feature33 above 4.620683
          // gives -78 or -80, by feature14.
          if (feature33 <= 4.620683F)
          {
            if (feature2 <= 6.917455F)
            {
              if (feature19 <= 0.44225925F) {
                return -80;
              }
              return -80;
            }
            if (feature24 <= 0.25088957F)
            {
              if (feature33 <= 0.6012374F) {
                return -80;
              }
              if (feature1 <= 2.8054843F) {
                return -80;
              }
              return -80;
            }
            return -78;
          }
          if (feature14 <= 0.44761348F) {
            return -78;
          }
          return -80;
        }
        if (feature0 <= 0.2811408F) {
          return -79;
        }
        return -75;
      }
      // feature4 is above 9.750368 and feature28 at most 0.17945477 here. feature8 at most
      // 0.3974803 with feature4 at most 10.24936 uses feature1, feature14 and feature0. feature4
      // above 10.24936 gives -79 or -80 by feature26 when feature18 is at most 8.727381, and -78
      // otherwise. feature8 above 0.3974803 gives -78, -73 or -70, by feature7 and feature5.
      if (feature8 <= 0.3974803F)
      {
        if (feature4 <= 10.24936F)
        {
          // feature1 at most 0.6801925 gives -75. Otherwise feature14 at most 0.49205837 leads to
          // a subtree, split first on feature25, that returns -75 to -80. Larger feature14 uses
          // feature0, feature23, feature28, feature9 and feature1 for -72 to -80.
          if (feature1 <= 0.6801925F) {
            return -75;
          }
          if (feature14 <= 0.49205837F)
          {
            if (feature25 <= 1.6513114F)
            {
              if (feature29 <= 0.10996336F)
              {
                if (feature18 <= 9.551443F)
                {
                  // Worked example: feature2 = 9.0, feature28 = 0.03, feature25 = 0.0, feature21 =
                  // 0.2 and feature7 = 0.3 return -78. feature7 = 0.2 returns -80, and feature21 =
                  // 0.4 returns -77.
                  if (feature2 <= 9.58235F)
                  {
                    if (feature28 <= 0.050561145F)
                    {
                      if (feature25 <= -0.48148277F) {
                        return -76;
                      }
                      if (feature21 <= 0.30136988F)
                      {
                        if (feature7 <= 0.24605924F) {
                          return -80;
                        }
                        return -78;
                      }
                      return -77;
                    }
                    return -80;
                  }
                  return -80;
                }
                if (feature4 <= 9.955515F)
                {
                  if (feature24 <= 0.7751193F) {
                    return -75;
                  }
                  return -77;
                }
                return -79;
              }
              if (feature26 <= 0.68250453F) {
                return -80;
              }
              return -79;
            }
            return -76;
          }
          // feature14 is above 0.49205837 here. feature0 above 1.5077658 gives -77 or -80, by
          // feature1 against 1.8841519. Smaller feature0 gives -72 when feature23 exceeds
          // 0.90127206, and otherwise -75, -77 or -78.
          if (feature0 <= 1.5077658F)
          {
            if (feature23 <= 0.90127206F)
            {
              if (feature28 <= 0.02528252F)
              {
                if (feature9 <= 0.35015124F) {
                  return -77;
                }
                return -75;
              }
              return -78;
            }
            return -72;
          }
          if (feature1 <= 1.8841519F) {
            return -77;
          }
          return -80;
        }
        if (feature18 <= 8.727381F)
        {
          if (feature26 <= 0.075835295F) {
            return -79;
          }
          return -80;
        }
        return -78;
      }
      if (feature7 <= 0.39431572F) {
        return -78;
      }
      if (feature5 <= 0.43533558F) {
        return -73;
      }
      return -70;
    }
    // Reached with feature28 above 0.17945477, feature0 above -2.5300848 and feature2 above
    // 3.746591. feature20 above 2.5501246 returns -78. Otherwise feature12 at most 0.46349674
    // gives -74, and larger feature12 gives -69.
    if (feature20 <= 2.5501246F)
    {
      if (feature12 <= 0.46349674F) {
        return -74;
      }
      return -69;
    }
    return -78;
  }
}
