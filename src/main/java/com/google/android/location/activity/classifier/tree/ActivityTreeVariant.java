/*
 * Maps 35 float inputs to one int by walking a fixed binary decision tree written as nested
 * if/else blocks. Each node compares one input with a float literal using <=: a value less than or
 * equal to the literal takes the then-branch, so a value exactly equal to a threshold goes left.
 * Because every Java comparison with NaN is false, NaN always takes the else-branch. Every leaf
 * returns a constant from -80 to -65. No state is kept between calls, so the result depends only
 * on the arguments and calls may come in any order.
 */
package com.google.android.location.activity.classifier.tree;

import com.google.android.location.activity.classifier2.AbstractActivityTree;

/**
 * Fixed decision tree evaluated over 35 input features.
 */
final class ActivityTreeVariant extends AbstractActivityTree {
  /**
   * Walks the decision tree with the given features and returns the value of the reached leaf.
   */
  @Override
  public final int computeCode(
      float feature1, float feature2, float feature3, float feature4, float feature5, float feature6,
      float feature7, float feature8, float feature9, float feature10, float feature11, float feature12,
      float feature13, float feature14, float feature15, float feature16, float feature17, float feature18,
      float feature19, float feature20, float feature21, float feature22, float feature23, float feature24,
      float feature25, float feature26, float feature27, float feature28, float feature29, float feature30,
      float feature31, float feature32, float feature33, float feature34, float feature35) {
    // The root fixes the first interval for feature3: this side handles values up to and including
    // 9.298103, and the else-side handles everything larger plus NaN. Every later feature3 test on
    // this side uses a smaller threshold, and every one on the else-side a larger one, so deeper
    // tests only narrow this interval. With every argument NaN, the walk takes the else-branch at
    // each node and ends on the -76 leaf near the bottom of the method.
    if (feature3 <= 9.298103F) {
      // On the else-side of this test feature33 is known to exceed 0.507062, so later feature33
      // thresholds there, such as 0.76636803 or 1.3393984, mark bands that start at 0.507062
      // rather than at zero.
      if (feature33 <= 0.507062F) {
        // feature5 is tested again deeper on the else-side at 9.932041. The -71 leaf reached
        // through feature35 at most 1.1040187 therefore covers feature5 in (9.448759, 9.932041],
        // and the -67 leaf covers larger values.
        if (feature5 <= 9.448759F) {
          // Up to 0.10663921, a chain of single tests each peels off one outcome on its else-side:
          // the feature26 group for feature22, -71 for feature13 and -70 for feature1. Above the
          // threshold only feature33 and feature32 decide, giving -73, -77 or -79.
          if (feature24 <= 0.10663921F) {
            if (feature22 <= 0.018814832F) {
              if (feature13 <= 0.6603241F) {
                if (feature1 <= 2.995255F) {
                  // Here feature13 <= 0.6603241 and feature1 <= 2.995255 already hold. For
                  // feature7 above 0.35646045, a feature2 of exactly -0.8152635 returns -66
                  // because equality goes left, while feature2 = -0.8 returns -65.
                  if (feature27 <= 0.009556849F) {
                    if (feature7 <= 0.35646045F) {
                      return -67;
                    } else {
                      if (feature2 <= -0.8152635F) {
                        return -66;
                      } else {
                        return -65;
                      }
                    }
                  } else {
                    // For feature27 above 0.009556849, -69 comes back either when feature9 exceeds
                    // 0.45740783 or when feature3 lies in the thin band (9.2545, 9.298103] left
                    // over from the root. Only feature3 at or below 9.2545 reaches the feature4
                    // test, where feature4 = 11 returns -66.
                    if (feature9 <= 0.45740783F) {
                      if (feature3 <= 9.2545F) {
                        if (feature4 <= 10.797457F) {
                          return -65;
                        } else {
                          return -66;
                        }
                      } else {
                        return -69;
                      }
                    } else {
                      return -69;
                    }
                  }
                } else {
                  return -70;
                }
              } else {
                return -71;
              }
            } else {
              // Once feature22 exceeds 0.018814832, only feature26 and feature27 decide. For
              // example, feature26 = -0.01 with feature27 = -0.05 returns -65, and feature26 = 0
              // returns -73 whatever feature27 is.
              if (feature26 <= -0.008470358F) {
                if (feature27 <= -0.03791412F) {
                  return -65;
                } else {
                  return -70;
                }
              } else {
                return -73;
              }
            }
          } else {
            // feature33 is already at most 0.507062 from the earlier split. This test leaves -73
            // for values up to 0.19340344 and sends the band (0.19340344, 0.507062] on to
            // feature32.
            if (feature33 <= 0.19340344F) {
              return -73;
            } else {
              // The threshold is a tiny positive number, so feature32 = 0 or any negative value
              // returns -77. Any value above about 8.26e-07, such as 1e-06, returns -79.
              if (feature32 <= 8.2551776e-07F) {
                return -77;
              } else {
                return -79;
              }
            }
          }
        } else {
          // This side has feature5 above 9.448759. At or below 0.02558741 in feature23, the
          // subtree's leaves range from -65 to -80. Above it, they range only from -68 to -80.
          if (feature23 <= 0.02558741F) {
            // feature4 at or below 14.048252 leads to tests on feature27 and feature21. Above it,
            // feature28 and feature2 choose among -71, -78, -79 and -80.
            if (feature4 <= 14.048252F) {
              if (feature27 <= 0.0023844265F) {
                // With feature27 at most 0.0023844265, low feature12 picks -77 or -72 by feature7.
                // High feature12 picks by feature35 and feature5: feature35 = 1.0 with feature5 =
                // 10.0 returns -67, and feature35 = 1.2 returns -75.
                if (feature12 <= 0.5714343F) {
                  if (feature7 <= 0.3848619F) {
                    return -77;
                  } else {
                    return -72;
                  }
                } else {
                  if (feature35 <= 1.1040187F) {
                    if (feature5 <= 9.932041F) {
                      return -71;
                    } else {
                      return -67;
                    }
                  } else {
                    return -75;
                  }
                }
              } else {
                // For feature27 above 0.0023844265, any feature21 above 0.015365392 ends at -76.
                // Otherwise feature4, still bounded by 14.048252, is split again at 12.898972.
                if (feature21 <= 0.015365392F) {
                  if (feature4 <= 12.898972F) {
                    if (feature2 <= 1.8569936F) {
                      // feature4 is tested a third time here, with feature2 at most 1.8569936. The
                      // -66 leaf covers feature4 up to 11.408934, and the band (11.408934,
                      // 12.898972] is divided by feature3: -75 up to 9.145785 and -67 for
                      // (9.145785, 9.298103].
                      if (feature4 <= 11.408934F) {
                        return -66;
                      } else {
                        if (feature3 <= 9.145785F) {
                          return -75;
                        } else {
                          return -67;
                        }
                      }
                    } else {
                      // For feature2 above 1.8569936, feature34 above 0.45733306 returns -67.
                      // Otherwise feature10 picks between -66 and -65; for example, feature10 =
                      // 0.5 returns -65.
                      if (feature34 <= 0.45733306F) {
                        if (feature10 <= 0.41640794F) {
                          return -66;
                        } else {
                          return -65;
                        }
                      } else {
                        return -67;
                      }
                    }
                  } else {
                    // This side covers feature4 in (12.898972, 14.048252]. feature19 above
                    // 0.22052982 returns -67, and lower feature19 picks -66 or -65 by feature34
                    // and feature12.
                    if (feature19 <= 0.22052982F) {
                      if (feature34 <= 0.5296579F) {
                        if (feature12 <= 0.55555105F) {
                          return -66;
                        } else {
                          return -65;
                        }
                      } else {
                        return -66;
                      }
                    } else {
                      return -67;
                    }
                  }
                } else {
                  return -76;
                }
              }
            } else {
              // For feature4 above 14.048252 with feature28 at most 0.0027949924, feature2 alone
              // decides: -79 up to -1.9433336 and -71 above. With larger feature28, feature2 up to
              // -0.005981177 returns -80 on either side of the feature3 test, and higher feature2
              // returns -78.
              if (feature28 <= 0.0027949924F) {
                if (feature2 <= -1.9433336F) {
                  return -79;
                } else {
                  return -71;
                }
              } else {
                if (feature2 <= -0.005981177F) {
                  if (feature3 <= 7.1404104F) {
                    return -80;
                  } else {
                    return -80;
                  }
                } else {
                  return -78;
                }
              }
            }
          } else {
            // This side has feature23 above 0.02558741. feature15 is tested again below at
            // 0.4317504 and 0.3873055 on the low side and at 0.61904377 on the high side, so those
            // tests narrow the band fixed here.
            if (feature15 <= 0.56508505F) {
              if (feature8 <= 0.328079F) {
                // With feature3 at most 6.9531994, -78 comes from just two leaves: feature20 at
                // most 0.35500407, or feature11 above 0.45714748 with feature15 at most 0.4317504.
                // Every other leaf in that group returns -79 or -80.
                if (feature3 <= 6.9531994F) {
                  if (feature20 <= 0.35500407F) {
                    return -78;
                  } else {
                    if (feature11 <= 0.45714748F) {
                      // feature1 at most -2.1461859 returns -80 or -79 by feature3 at 0.5511128.
                      // The band (-2.1461859, -1.1992744] returns -79; for example, feature1 =
                      // -1.5 gives -79. Larger feature1 returns -80 for any feature28.
                      if (feature1 <= -1.1992744F) {
                        if (feature1 <= -2.1461859F) {
                          if (feature3 <= 0.5511128F) {
                            return -80;
                          } else {
                            return -79;
                          }
                        } else {
                          return -79;
                        }
                      } else {
                        if (feature28 <= -1.2009233F) {
                          return -80;
                        } else {
                          return -80;
                        }
                      }
                    } else {
                      if (feature15 <= 0.4317504F) {
                        return -78;
                      } else {
                        // feature15 here lies in (0.4317504, 0.56508505]. feature17 up to
                        // 2.7986434 returns -80 on both sides of the feature3 test, and larger
                        // feature17 returns -79.
                        if (feature17 <= 2.7986434F) {
                          if (feature3 <= 2.6810255F) {
                            return -80;
                          } else {
                            return -80;
                          }
                        } else {
                          return -79;
                        }
                      }
                    }
                  }
                } else {
                  // This side holds feature3 in (6.9531994, 9.298103]. feature27 above 0.22977588
                  // returns -74 at once; lower feature27 passes through feature14 and feature15 to
                  // leaves from -77 to -80.
                  if (feature27 <= 0.22977588F) {
                    if (feature14 <= 0.46666127F) {
                      // feature15 at most 0.3873055 returns -79 for feature2 up to 3.9486964 and
                      // -80 above. feature15 in (0.3873055, 0.56508505] returns -77 for feature12
                      // up to 0.45396274 and -79 otherwise.
                      if (feature15 <= 0.3873055F) {
                        if (feature2 <= 3.9486964F) {
                          return -79;
                        } else {
                          return -80;
                        }
                      } else {
                        if (feature12 <= 0.45396274F) {
                          return -77;
                        } else {
                          return -79;
                        }
                      }
                    } else {
                      if (feature18 <= 1.3293705F) {
                        return -78;
                      } else {
                        return -77;
                      }
                    }
                  } else {
                    return -74;
                  }
                }
              } else {
                // For feature8 above 0.328079, feature7 above 0.40693417 returns -75 and feature7
                // at most 0.20820397 returns -80. Only the band (0.20820397, 0.40693417] goes on
                // to feature20 and feature26.
                if (feature7 <= 0.40693417F) {
                  if (feature7 <= 0.20820397F) {
                    return -80;
                  } else {
                    if (feature20 <= 1.212274F) {
                      if (feature26 <= -0.016972017F) {
                        return -76;
                      } else {
                        // Here -80 needs feature3 at most 8.72949, feature1 at most 0.42115486 and
                        // feature6 at most 0.36593425. Relaxing feature6 gives -79, relaxing
                        // feature1 gives -78, and feature3 = 9.0 gives -78 whatever feature1 is.
                        if (feature3 <= 8.72949F) {
                          if (feature1 <= 0.42115486F) {
                            if (feature6 <= 0.36593425F) {
                              return -80;
                            } else {
                              return -79;
                            }
                          } else {
                            return -78;
                          }
                        } else {
                          return -78;
                        }
                      }
                    } else {
                      return -77;
                    }
                  }
                } else {
                  return -75;
                }
              }
            } else {
              // This side has feature15 above 0.56508505. With feature29 above 0.0025446932,
              // feature4 up to 12.616697 returns -69. Above that, -77 covers feature27 up to
              // -0.008044874 and -79 covers the band (-0.008044874, 0.0041599264].
              if (feature27 <= 0.0041599264F) {
                if (feature29 <= 0.0025446932F) {
                  return -80;
                } else {
                  if (feature4 <= 12.616697F) {
                    return -69;
                  } else {
                    if (feature27 <= -0.008044874F) {
                      return -77;
                    } else {
                      return -79;
                    }
                  }
                }
              } else {
                // For feature27 above 0.0041599264, feature3 up to 8.662234 returns -72 or -77 by
                // feature4 at 12.824024. Higher feature3 returns -72 for feature15 in (0.56508505,
                // 0.61904377] and -68 above; feature15 = 0.7, for example, gives -68.
                if (feature3 <= 8.662234F) {
                  if (feature4 <= 12.824024F) {
                    return -72;
                  } else {
                    return -77;
                  }
                } else {
                  if (feature15 <= 0.61904377F) {
                    return -72;
                  } else {
                    return -68;
                  }
                }
              }
            }
          }
        }
      } else {
        // On this side feature33 exceeds 0.507062. For feature2 at or below -1.5284138, no leaf
        // returns more than -74. Larger feature2 reaches leaves as high as -65.
        if (feature2 <= -1.5284138F) {
          // Above 0.13781796 in feature30, a smaller subtree returns only -77, -78, -79 or -80.
          if (feature30 <= 0.13781796F) {
            // feature12 at most 0.31629235 leads to leaves of only -78, -79 and -80. Larger
            // feature12 goes on to feature16 and also reaches -74 and -77.
            if (feature12 <= 0.31629235F) {
              if (feature19 <= 13.577879F) {
                if (feature22 <= 0.94451624F) {
                  // With feature22 at most 0.94451624, feature31 above 0.99969375 returns -79.
                  // Below that, -80 is returned unless feature8, feature35 and feature25 all
                  // exceed their thresholds together, which gives -79.
                  if (feature31 <= 0.99969375F) {
                    if (feature8 <= 0.04416448F) {
                      return -80;
                    } else {
                      if (feature35 <= 3.649891F) {
                        return -80;
                      } else {
                        if (feature25 <= 0.32507864F) {
                          return -80;
                        } else {
                          return -79;
                        }
                      }
                    }
                  } else {
                    return -79;
                  }
                } else {
                  if (feature33 <= 1.3393984F) {
                    return -80;
                  } else {
                    return -79;
                  }
                }
              } else {
                // Above 13.577879 in feature19, feature20 up to 8.396256 gives -78. Beyond that,
                // feature24 up to 1.5822637 gives -79 and larger gives -80; for example, feature20
                // = 9 with feature24 = 2 returns -80.
                if (feature20 <= 8.396256F) {
                  return -78;
                } else {
                  if (feature24 <= 1.5822637F) {
                    return -79;
                  } else {
                    return -80;
                  }
                }
              }
            } else {
              // This is the only path in the feature2 <= -1.5284138 subtree that reaches -74. It
              // needs feature16 at most 0.10116865, feature34 at most 0.7759241 and feature27 at
              // most -0.0052933535. For larger feature27, feature28 up to 0.0023823301 gives -78
              // and anything larger gives -80.
              if (feature16 <= 0.10116865F) {
                if (feature34 <= 0.7759241F) {
                  if (feature27 <= -0.0052933535F) {
                    return -74;
                  } else {
                    if (feature28 <= 0.0023823301F) {
                      return -78;
                    } else {
                      if (feature18 <= 0.15520217F) {
                        return -80;
                      } else {
                        return -80;
                      }
                    }
                  }
                } else {
                  // feature2 is already at most -1.5284138, so the -78 leaf covers only
                  // (-2.0358338, -1.5284138]. Lower feature2 returns -80 for feature1 up to
                  // 1.1040758 and -79 above.
                  if (feature2 <= -2.0358338F) {
                    if (feature1 <= 1.1040758F) {
                      return -80;
                    } else {
                      return -79;
                    }
                  } else {
                    return -78;
                  }
                }
              } else {
                if (feature21 <= 0.021908592F) {
                  // feature18 at most 0.13852665 returns -78 or -80 by feature34 at 0.7726005. The
                  // band (0.13852665, 0.15878521] with feature35 up to 1.1194062 returns -79, and
                  // larger feature18 there returns -77.
                  if (feature18 <= 0.13852665F) {
                    if (feature34 <= 0.7726005F) {
                      return -78;
                    } else {
                      return -80;
                    }
                  } else {
                    if (feature35 <= 1.1194062F) {
                      if (feature18 <= 0.15878521F) {
                        return -79;
                      } else {
                        return -77;
                      }
                    } else {
                      // Under feature35 above 1.1194062 every leaf returns -80 except one.
                      // feature3 above 5.4003224 together with feature1 above 3.3165884 returns
                      // -78, so feature3 = 4 gives -80 whatever feature24 and feature4 are.
                      if (feature3 <= 5.4003224F) {
                        if (feature24 <= 0.02884878F) {
                          return -80;
                        } else {
                          if (feature4 <= 16.522118F) {
                            return -80;
                          } else {
                            return -80;
                          }
                        }
                      } else {
                        if (feature1 <= 3.3165884F) {
                          if (feature23 <= 0.027131807F) {
                            return -80;
                          } else {
                            return -80;
                          }
                        } else {
                          return -78;
                        }
                      }
                    }
                  }
                } else {
                  // feature29 above 0.1673935 ends at -79 at once. The feature32 threshold of
                  // 4.8838927e-05 below is positive, so zero or negative feature32 takes the
                  // then-branch.
                  if (feature29 <= 0.1673935F) {
                    if (feature8 <= 0.48726064F) {
                      if (feature32 <= 4.8838927e-05F) {
                        if (feature5 <= 9.743973F) {
                          if (feature18 <= 0.27950576F) {
                            // With feature25 at most 0.031628177, feature9 up to 0.36276966
                            // returns -80 on all three leaves, and higher feature9 returns -79
                            // only for feature16 above 0.24862218. Larger feature25 returns -80 or
                            // -78 by feature35 at 0.9862762.
                            if (feature25 <= 0.031628177F) {
                              if (feature9 <= 0.36276966F) {
                                if (feature28 <= 0.0026581157F) {
                                  if (feature16 <= 0.23360157F) {
                                    return -80;
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  return -80;
                                }
                              } else {
                                if (feature16 <= 0.24862218F) {
                                  return -80;
                                } else {
                                  return -79;
                                }
                              }
                            } else {
                              if (feature35 <= 0.9862762F) {
                                return -80;
                              } else {
                                return -78;
                              }
                            }
                          } else {
                            // feature18 in (0.27950576, 2.0135558] continues here, while larger
                            // feature18 moves to a feature15 test. Low feature35, at most
                            // 0.6759842, returns -80 for feature11 up to 0.59683144 and -79 above.
                            if (feature18 <= 2.0135558F) {
                              if (feature35 <= 0.6759842F) {
                                if (feature11 <= 0.59683144F) {
                                  return -80;
                                } else {
                                  return -79;
                                }
                              } else {
                                // feature31 above 0.9999907 or feature14 above 0.60634524 returns
                                // -80. feature5 is then split at 9.434963, below the 9.743973
                                // bound already in force, so the else-side covers (9.434963,
                                // 9.743973].
                                if (feature31 <= 0.9999907F) {
                                  if (feature14 <= 0.60634524F) {
                                    if (feature5 <= 9.434963F) {
                                      if (feature9 <= 0.32491443F) {
                                        // With feature9 at most 0.32491443, -79 comes back when
                                        // feature11 exceeds 0.539688, or when feature25 lies in
                                        // (0.031628177, 0.061104495]. The lower edge of that band
                                        // comes from the earlier feature25 test.
                                        if (feature11 <= 0.539688F) {
                                          if (feature25 <= 0.061104495F) {
                                            return -79;
                                          } else {
                                            return -80;
                                          }
                                        } else {
                                          return -79;
                                        }
                                      } else {
                                        // For feature9 above 0.32491443 all four leaves return
                                        // -80, so feature4, feature14 and feature19 do not change
                                        // the result here.
                                        if (feature4 <= 12.463752F) {
                                          return -80;
                                        } else {
                                          if (feature14 <= 0.5745989F) {
                                            if (feature19 <= 0.67752373F) {
                                              return -80;
                                            } else {
                                              return -80;
                                            }
                                          } else {
                                            return -80;
                                          }
                                        }
                                      }
                                    } else {
                                      // The only leaf here other than -80 is -79, reached with
                                      // feature35 up to 1.1825409, feature23 up to 0.04779797 and
                                      // feature20 above 0.33897418. With feature20 = 0.3 under the
                                      // same conditions, the result is -80.
                                      if (feature35 <= 1.1825409F) {
                                        if (feature23 <= 0.04779797F) {
                                          if (feature20 <= 0.33897418F) {
                                            return -80;
                                          } else {
                                            return -79;
                                          }
                                        } else {
                                          if (feature8 <= 0.21202531F) {
                                            return -80;
                                          } else {
                                            return -80;
                                          }
                                        }
                                      } else {
                                        if (feature10 <= 0.24289468F) {
                                          if (feature33 <= 2.9210072F) {
                                            return -80;
                                          } else {
                                            return -80;
                                          }
                                        } else {
                                          return -80;
                                        }
                                      }
                                    }
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  return -80;
                                }
                              }
                            } else {
                              // For feature18 above 2.0135558, feature15 above 0.5809482 returns
                              // -79. Otherwise feature1 up to 5.153206 returns -80, and larger
                              // feature1 returns -80 or -79 by feature31 at 0.9989402.
                              if (feature15 <= 0.5809482F) {
                                if (feature1 <= 5.153206F) {
                                  return -80;
                                } else {
                                  if (feature31 <= 0.9989402F) {
                                    return -80;
                                  } else {
                                    return -79;
                                  }
                                }
                              } else {
                                return -79;
                              }
                            }
                          }
                        } else {
                          // This side has feature5 above 9.743973. feature3 in (9.162062,
                          // 9.298103] returns -79 directly, and every leaf below 9.162062 returns
                          // -79 or -80.
                          if (feature3 <= 9.162062F) {
                            if (feature34 <= 0.9198754F) {
                              // -79 comes back for feature11 at most 0.29206645 or feature29 at
                              // most 0.0028229698. All other inputs reach -80, whichever way
                              // feature13 and feature31 go.
                              if (feature11 <= 0.29206645F) {
                                return -79;
                              } else {
                                if (feature29 <= 0.0028229698F) {
                                  return -79;
                                } else {
                                  if (feature13 <= 0.45396274F) {
                                    if (feature31 <= 0.9997925F) {
                                      return -80;
                                    } else {
                                      return -80;
                                    }
                                  } else {
                                    return -80;
                                  }
                                }
                              }
                            } else {
                              if (feature3 <= -7.8167686F) {
                                if (feature15 <= 0.49840766F) {
                                  return -79;
                                } else {
                                  if (feature19 <= 1.5568157F) {
                                    return -80;
                                  } else {
                                    return -80;
                                  }
                                }
                              } else {
                                // feature35 above 34.454872 returns -79 or -80 by feature22 at
                                // 0.10435685. Otherwise feature18 at most 0.17330955 returns -80.
                                if (feature35 <= 34.454872F) {
                                  if (feature18 <= 0.17330955F) {
                                    return -80;
                                  } else {
                                    // Every leaf under the then-branch returns -80, so for
                                    // feature33 up to 21.264599 none of the nested tests changes
                                    // the result. The feature2 test there splits only (-1.640325,
                                    // -1.5284138] from lower values. Above 21.264599, feature27
                                    // picks -80 or -79.
                                    if (feature33 <= 21.264599F) {
                                      if (feature2 <= -1.640325F) {
                                        if (feature7 <= 0.4952631F) {
                                          if (feature28 <= 6.1137996F) {
                                            if (feature22 <= 0.04881727F) {
                                              if (feature35 <= 0.8198018F) {
                                                return -80;
                                              } else {
                                                if (feature18 <= 0.8928424F) {
                                                  return -80;
                                                } else {
                                                  return -80;
                                                }
                                              }
                                            } else {
                                              if (feature13 <= 0.6634887F) {
                                                return -80;
                                              } else {
                                                if (feature24 <= 0.11281248F) {
                                                  return -80;
                                                } else {
                                                  return -80;
                                                }
                                              }
                                            }
                                          } else {
                                            return -80;
                                          }
                                        } else {
                                          if (feature28 <= 0.007390977F) {
                                            return -80;
                                          } else {
                                            return -80;
                                          }
                                        }
                                      } else {
                                        if (feature17 <= 0.49802998F) {
                                          return -80;
                                        } else {
                                          return -80;
                                        }
                                      }
                                    } else {
                                      if (feature27 <= -0.0045028375F) {
                                        return -80;
                                      } else {
                                        return -79;
                                      }
                                    }
                                  }
                                } else {
                                  if (feature22 <= 0.10435685F) {
                                    return -79;
                                  } else {
                                    return -80;
                                  }
                                }
                              }
                            }
                          } else {
                            return -79;
                          }
                        }
                      } else {
                        // For feature32 above 4.8838927e-05, feature2 at most -8.811761 returns
                        // -80 for any feature13 and feature31. Otherwise feature17 at 5.554436
                        // splits the rest.
                        if (feature2 <= -8.811761F) {
                          if (feature13 <= 0.47935984F) {
                            if (feature31 <= 0.99580467F) {
                              return -80;
                            } else {
                              return -80;
                            }
                          } else {
                            return -80;
                          }
                        } else {
                          // feature20 up to 3.0758963 gives -78, and feature17 in (4.959668,
                          // 5.554436] gives -79. Lower feature17 gives -79 or -80 by feature35;
                          // for example, feature20 = 4, feature17 = 3 and feature35 = 3 return
                          // -80.
                          if (feature17 <= 5.554436F) {
                            if (feature20 <= 3.0758963F) {
                              return -78;
                            } else {
                              if (feature17 <= 4.959668F) {
                                if (feature35 <= 2.8409245F) {
                                  return -79;
                                } else {
                                  return -80;
                                }
                              } else {
                                return -79;
                              }
                            }
                          } else {
                            // For feature17 above 5.554436, feature8 up to 0.12618423 returns -80
                            // for any feature27. Larger feature8 returns -78 for feature3 above
                            // 4.110812, and lower feature3 returns -80 or -79 by feature27.
                            if (feature8 <= 0.12618423F) {
                              if (feature27 <= -0.8090894F) {
                                return -80;
                              } else {
                                return -80;
                              }
                            } else {
                              if (feature3 <= 4.110812F) {
                                if (feature27 <= -0.10693684F) {
                                  return -80;
                                } else {
                                  return -79;
                                }
                              } else {
                                return -78;
                              }
                            }
                          }
                        }
                      }
                    } else {
                      // For feature8 above 0.48726064, feature3 at most 6.330702 returns -80 for
                      // any feature1. Higher feature3 returns -77 for feature5 up to 9.825851 and
                      // -80 above.
                      if (feature3 <= 6.330702F) {
                        if (feature1 <= -8.286229F) {
                          return -80;
                        } else {
                          return -80;
                        }
                      } else {
                        if (feature5 <= 9.825851F) {
                          return -77;
                        } else {
                          return -80;
                        }
                      }
                    }
                  } else {
                    return -79;
                  }
                }
              }
            }
          } else {
            // For feature30 above 0.13781796, feature12 at most 0.2539708 returns -77 or -79 by
            // feature7. On the other side, -78 comes back for feature21 above 3.945022, feature28
            // above 3.7619538 or feature32 at most 0.0010708291.
            if (feature12 <= 0.2539708F) {
              if (feature7 <= 0.1163522F) {
                return -77;
              } else {
                return -79;
              }
            } else {
              if (feature21 <= 3.945022F) {
                if (feature28 <= 3.7619538F) {
                  if (feature32 <= 0.0010708291F) {
                    return -78;
                  } else {
                    // Low feature14 returns -80 unless feature8 exceeds 0.1987302 with feature5 at
                    // most 10.510508, which gives -78. Higher feature14 gives -80 or -78, and its
                    // -80 band for feature30 is (0.13781796, 0.18917875] because of the earlier
                    // feature30 test.
                    if (feature14 <= 0.4063533F) {
                      if (feature8 <= 0.1987302F) {
                        if (feature17 <= 20.396812F) {
                          return -80;
                        } else {
                          return -80;
                        }
                      } else {
                        if (feature5 <= 10.510508F) {
                          return -78;
                        } else {
                          return -80;
                        }
                      }
                    } else {
                      if (feature6 <= 0.119875014F) {
                        return -80;
                      } else {
                        if (feature30 <= 0.18917875F) {
                          return -80;
                        } else {
                          return -78;
                        }
                      }
                    }
                  }
                } else {
                  return -78;
                }
              } else {
                return -78;
              }
            }
          }
        } else {
          // This side covers feature2 above -1.5284138 with feature33 above 0.507062. feature24 is
          // the first split; the then-side is split next by feature33 at 0.76636803 and the
          // else-side by feature28 near -0.005085679.
          if (feature24 <= 0.040341377F) {
            if (feature33 <= 0.76636803F) {
              // feature33 here lies in (0.507062, 0.76636803]. feature5 at most 9.62961 reaches
              // the highest leaves of this region, -65, -67 and -69. Above 9.62961 every leaf
              // returns -74 to -80.
              if (feature5 <= 9.62961F) {
                // feature2 here lies in (-1.5284138, 1.408128] on the then-side, where feature25
                // picks -67 or -65; feature2 = 0 with feature25 = 0.02 returns -65. Larger
                // feature2 returns -69.
                if (feature18 <= 0.13628238F) {
                  if (feature2 <= 1.408128F) {
                    if (feature25 <= 0.017924946F) {
                      return -67;
                    } else {
                      return -65;
                    }
                  } else {
                    return -69;
                  }
                } else {
                  // With feature3 at most 5.9583616, -80 covers feature33 in (0.507062,
                  // 0.65869176] and -77 covers the rest of this feature33 band.
                  if (feature3 <= 5.9583616F) {
                    if (feature33 <= 0.65869176F) {
                      return -80;
                    } else {
                      return -77;
                    }
                  } else {
                    // Low feature6 picks -74 or -77 by feature1. Higher feature6 picks by feature8
                    // and then feature17 or feature26: feature6 = 0.5, feature8 = 0.5 and
                    // feature26 = 0 return -69, and feature26 = -0.01 returns -67.
                    if (feature6 <= 0.35015124F) {
                      if (feature1 <= 1.6790507F) {
                        return -74;
                      } else {
                        return -77;
                      }
                    } else {
                      if (feature8 <= 0.42271715F) {
                        if (feature17 <= 0.10619986F) {
                          return -70;
                        } else {
                          return -73;
                        }
                      } else {
                        if (feature26 <= -0.0051216464F) {
                          return -67;
                        } else {
                          return -69;
                        }
                      }
                    }
                  }
                }
              } else {
                // feature35 up to 1.0186359 returns -75. For larger feature35, feature26 at most
                // -0.0054118317 gives -79 or -74 by feature27, and larger feature26 goes on to
                // feature20.
                if (feature35 <= 1.0186359F) {
                  return -75;
                } else {
                  if (feature26 <= -0.0054118317F) {
                    if (feature27 <= 0.001855914F) {
                      return -79;
                    } else {
                      return -74;
                    }
                  } else {
                    // feature20 above 0.18187569 returns -77. Below it, feature14 above 0.61904377
                    // gives -79 or -77 by feature6, and lower feature14 with feature5 up to
                    // 9.713192 gives -80 on both sides of the feature8 test.
                    if (feature20 <= 0.18187569F) {
                      if (feature14 <= 0.61904377F) {
                        if (feature5 <= 9.713192F) {
                          if (feature8 <= 0.432171F) {
                            return -80;
                          } else {
                            return -80;
                          }
                        } else {
                          // feature2 above 3.0494852 returns -80. Otherwise feature29 at most
                          // 0.0020617382 gives -77, feature8 up to 0.3911711 gives -78, and larger
                          // feature8 gives -80 whatever feature22 is.
                          if (feature2 <= 3.0494852F) {
                            if (feature29 <= 0.0020617382F) {
                              return -77;
                            } else {
                              if (feature8 <= 0.3911711F) {
                                return -78;
                              } else {
                                if (feature22 <= 0.01589971F) {
                                  return -80;
                                } else {
                                  return -80;
                                }
                              }
                            }
                          } else {
                            return -80;
                          }
                        }
                      } else {
                        if (feature6 <= 0.40378952F) {
                          return -79;
                        } else {
                          return -77;
                        }
                      }
                    } else {
                      return -77;
                    }
                  }
                }
              }
            } else {
              // For feature33 above 0.76636803, feature30 up to 0.002566495 leads to subtrees
              // split again at 0.002029072. Above 0.002566495 only feature4 and feature10 decide:
              // -77 or -69 up to feature4 = 13.70607, and -78 beyond.
              if (feature30 <= 0.002566495F) {
                if (feature30 <= 0.002029072F) {
                  // feature26 at most -0.031777583 returns -74. After that, feature33 above
                  // 1.334137 returns -80 and feature6 above 0.48580927 returns -77.
                  if (feature26 <= -0.031777583F) {
                    return -74;
                  } else {
                    if (feature33 <= 1.334137F) {
                      if (feature6 <= 0.48580927F) {
                        // feature2 here lies in (-1.5284138, 0.06996623] on the then-side.
                        // feature12 up to 0.539688 returns -76; otherwise feature9 up to 0.3974803
                        // returns -80 and above -77.
                        if (feature2 <= 0.06996623F) {
                          if (feature12 <= 0.539688F) {
                            return -76;
                          } else {
                            if (feature9 <= 0.3974803F) {
                              return -80;
                            } else {
                              return -77;
                            }
                          }
                        } else {
                          // feature14 above 0.6444409 returns -78. With feature4 at most
                          // 14.122271, feature5 up to 9.529084 returns -78 and feature16 up to
                          // 0.07737444 returns -79.
                          if (feature14 <= 0.6444409F) {
                            if (feature4 <= 14.122271F) {
                              if (feature5 <= 9.529084F) {
                                return -78;
                              } else {
                                if (feature16 <= 0.07737444F) {
                                  return -79;
                                } else {
                                  // -79 occurs for feature1 above 9.289205, or for feature3 at
                                  // most 0.3786838 with feature16 in (0.07737444, 0.09744279].
                                  // Every other case returns -80, including any feature22 above
                                  // 0.015608588.
                                  if (feature22 <= 0.015608588F) {
                                    if (feature1 <= 9.289205F) {
                                      if (feature3 <= 0.3786838F) {
                                        if (feature16 <= 0.09744279F) {
                                          return -79;
                                        } else {
                                          return -80;
                                        }
                                      } else {
                                        return -80;
                                      }
                                    } else {
                                      return -79;
                                    }
                                  } else {
                                    return -80;
                                  }
                                }
                              }
                            } else {
                              // feature12 above 0.6126945 returns -76, and feature4 in (14.122271,
                              // 14.361624] returns -77. Beyond that, feature15 up to 0.530154
                              // returns -79, and the chain on feature27, feature26 and feature29
                              // returns -80 except one -79 leaf.
                              if (feature12 <= 0.6126945F) {
                                if (feature4 <= 14.361624F) {
                                  return -77;
                                } else {
                                  if (feature15 <= 0.530154F) {
                                    return -79;
                                  } else {
                                    if (feature27 <= 0.0043792604F) {
                                      return -80;
                                    } else {
                                      if (feature26 <= 0.0014607148F) {
                                        return -80;
                                      } else {
                                        if (feature29 <= 0.0019725175F) {
                                          return -79;
                                        } else {
                                          return -80;
                                        }
                                      }
                                    }
                                  }
                                }
                              } else {
                                return -76;
                              }
                            }
                          } else {
                            return -78;
                          }
                        }
                      } else {
                        return -77;
                      }
                    } else {
                      return -80;
                    }
                  }
                } else {
                  // This side handles the thin band of feature30 in (0.002029072, 0.002566495].
                  // feature15 above 0.63174236 returns -72, and the -73 leaf below covers feature5
                  // in (9.607847, 9.628049].
                  if (feature15 <= 0.63174236F) {
                    if (feature5 <= 9.628049F) {
                      if (feature5 <= 9.607847F) {
                        // feature3 above 9.0669155 returns -75. Below it, feature28 up to
                        // 0.0025503314 returns -80, and larger feature28 returns -79 or -76 by
                        // feature31 at 0.99999404.
                        if (feature3 <= 9.0669155F) {
                          if (feature28 <= 0.0025503314F) {
                            return -80;
                          } else {
                            if (feature31 <= 0.99999404F) {
                              return -79;
                            } else {
                              return -76;
                            }
                          }
                        } else {
                          return -75;
                        }
                      } else {
                        return -73;
                      }
                    } else {
                      // feature30 in (0.0024461597, 0.002566495] returns -79. Below that band,
                      // feature26 up to -0.0019667165 gives -80, (-0.0019667165, 0.0027359962]
                      // gives -79, and larger feature26 gives -80 on both sides of the feature17
                      // test.
                      if (feature30 <= 0.0024461597F) {
                        if (feature26 <= -0.0019667165F) {
                          return -80;
                        } else {
                          if (feature26 <= 0.0027359962F) {
                            return -79;
                          } else {
                            if (feature17 <= 0.14437954F) {
                              return -80;
                            } else {
                              return -80;
                            }
                          }
                        }
                      } else {
                        return -79;
                      }
                    }
                  } else {
                    return -72;
                  }
                }
              } else {
                if (feature4 <= 13.70607F) {
                  if (feature10 <= 0.3816973F) {
                    return -77;
                  } else {
                    return -69;
                  }
                } else {
                  return -78;
                }
              }
            }
          } else {
            // Low feature28 enters a subtree split next by feature6, where no leaf returns more
            // than -73. Higher feature28 enters one split next by feature4, which reaches -65.
            if (feature28 <= -0.005085679F) {
              if (feature6 <= 0.47452128F) {
                // feature4 at most 10.141205 returns -74. feature6 is split a second time at
                // 0.41455352, so that test's else-side covers (0.41455352, 0.47452128].
                if (feature4 <= 10.141205F) {
                  return -74;
                } else {
                  if (feature6 <= 0.41455352F) {
                    if (feature35 <= 7.7719F) {
                      if (feature2 <= 9.401039F) {
                        if (feature5 <= 9.6341915F) {
                          // feature1 above 9.169093 returns -79. feature23 up to 0.28351313
                          // returns -80 for every feature18 and feature15. Above it the result is
                          // -80 unless feature7 exceeds 0.21451318, which gives -79.
                          if (feature6 <= 0.35331583F) {
                            if (feature1 <= 9.169093F) {
                              if (feature23 <= 0.28351313F) {
                                if (feature18 <= 1.8697164F) {
                                  if (feature15 <= 0.44444895F) {
                                    return -80;
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  return -80;
                                }
                              } else {
                                if (feature7 <= 0.21451318F) {
                                  if (feature25 <= 0.26606423F) {
                                    return -80;
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  return -79;
                                }
                              }
                            } else {
                              return -79;
                            }
                          } else {
                            // feature6 here lies in (0.35331583, 0.41455352]. With feature26 above
                            // -0.006888064 and feature22 up to 0.061112575, -79 covers feature28
                            // at most -0.06684396 and -80 covers (-0.06684396, -0.005085679].
                            if (feature26 <= -0.006888064F) {
                              if (feature33 <= 1.0727906F) {
                                return -77;
                              } else {
                                return -79;
                              }
                            } else {
                              if (feature22 <= 0.061112575F) {
                                if (feature28 <= -0.06684396F) {
                                  return -79;
                                } else {
                                  return -80;
                                }
                              } else {
                                // feature28 in (-0.009015767, -0.005085679] returns -76; feature28
                                // = -0.007, for example, gives -76 regardless of feature35. Lower
                                // feature28 returns -79 for feature35 up to 0.88446605 and -80
                                // above.
                                if (feature28 <= -0.009015767F) {
                                  if (feature35 <= 0.88446605F) {
                                    return -79;
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  return -76;
                                }
                              }
                            }
                          }
                        } else {
                          // feature10 at most 0.116710454 returns -79. Otherwise feature29 at
                          // 0.03583721 splits a deep then-side from a shorter else-side led by
                          // feature31.
                          if (feature10 <= 0.116710454F) {
                            return -79;
                          } else {
                            if (feature29 <= 0.03583721F) {
                              // For feature3 at most -5.257477, feature21 above 0.3994481 returns
                              // -80 and feature4 in (10.141205, 11.436452] returns -79. Above
                              // that, the only other -79 needs feature13 up to 0.6634887,
                              // feature23 up to 0.05487913 and feature26 above 0.02098275; every
                              // remaining leaf returns -80.
                              if (feature3 <= -5.257477F) {
                                if (feature21 <= 0.3994481F) {
                                  if (feature4 <= 11.436452F) {
                                    return -79;
                                  } else {
                                    if (feature13 <= 0.6634887F) {
                                      if (feature23 <= 0.05487913F) {
                                        if (feature26 <= 0.02098275F) {
                                          if (feature23 <= 0.05363956F) {
                                            return -80;
                                          } else {
                                            return -80;
                                          }
                                        } else {
                                          return -79;
                                        }
                                      } else {
                                        if (feature19 <= 1.3434827F) {
                                          return -80;
                                        } else {
                                          if (feature5 <= 9.812414F) {
                                            return -80;
                                          } else {
                                            return -80;
                                          }
                                        }
                                      }
                                    } else {
                                      return -80;
                                    }
                                  }
                                } else {
                                  return -80;
                                }
                              } else {
                                // feature20 up to 0.38686234 with feature35 above 4.400223 returns
                                // -78. feature13 above 0.63492703 returns -80 or -78 by feature30
                                // at 0.0056018415.
                                if (feature20 <= 0.38686234F) {
                                  if (feature35 <= 4.400223F) {
                                    if (feature13 <= 0.63492703F) {
                                      // feature10 in (0.116710454, 0.29022372] returns -79. Higher
                                      // feature10 returns -80 on all three leaves, so feature34,
                                      // feature7 and feature11 do not change that result.
                                      if (feature10 <= 0.29022372F) {
                                        return -79;
                                      } else {
                                        if (feature34 <= 1.8589568F) {
                                          if (feature7 <= 0.2618223F) {
                                            return -80;
                                          } else {
                                            if (feature11 <= 0.63174236F) {
                                              return -80;
                                            } else {
                                              return -80;
                                            }
                                          }
                                        } else {
                                          return -80;
                                        }
                                      }
                                    } else {
                                      if (feature30 <= 0.0056018415F) {
                                        return -80;
                                      } else {
                                        return -78;
                                      }
                                    }
                                  } else {
                                    return -78;
                                  }
                                } else {
                                  // For feature20 above 0.38686234, -80 comes back for feature21
                                  // up to 0.056584336 or feature8 up to 0.21185651, and -79 for
                                  // feature8 in (0.21185651, 0.2271316]. Past that, feature9 up to
                                  // 0.46688163 gives -80 and above gives -79.
                                  if (feature21 <= 0.056584336F) {
                                    return -80;
                                  } else {
                                    if (feature8 <= 0.21185651F) {
                                      return -80;
                                    } else {
                                      if (feature8 <= 0.2271316F) {
                                        return -79;
                                      } else {
                                        if (feature9 <= 0.46688163F) {
                                          if (feature19 <= 2.1303327F) {
                                            if (feature9 <= 0.42902637F) {
                                              return -80;
                                            } else {
                                              if (feature24 <= 0.10609779F) {
                                                return -80;
                                              } else {
                                                return -80;
                                              }
                                            }
                                          } else {
                                            return -80;
                                          }
                                        } else {
                                          return -79;
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            } else {
                              // feature31 above 0.9988574 returns -78 and feature27 at most
                              // -1.6863235 returns -79. With feature4 up to 13.712679, feature31
                              // up to 0.9930479 returns -79 and (0.9930479, 0.9988574] returns
                              // -80.
                              if (feature31 <= 0.9988574F) {
                                if (feature27 <= -1.6863235F) {
                                  return -79;
                                } else {
                                  if (feature4 <= 13.712679F) {
                                    if (feature31 <= 0.9930479F) {
                                      return -79;
                                    } else {
                                      return -80;
                                    }
                                  } else {
                                    if (feature12 <= 0.43491495F) {
                                      return -80;
                                    } else {
                                      if (feature10 <= 0.2555131F) {
                                        return -79;
                                      } else {
                                        return -80;
                                      }
                                    }
                                  }
                                }
                              } else {
                                return -78;
                              }
                            }
                          }
                        }
                      } else {
                        // This side has feature2 above 9.401039 and feature35 at most 7.7719.
                        // feature8 above 0.2839145 gives -79 or -77 by feature25. Lower feature8
                        // with feature2 in (9.401039, 9.597189] gives -80 or -78 by feature11, and
                        // higher feature2 gives -80 or -79 by feature1.
                        if (feature8 <= 0.2839145F) {
                          if (feature2 <= 9.597189F) {
                            if (feature11 <= 0.4063533F) {
                              if (feature2 <= 9.499484F) {
                                return -80;
                              } else {
                                return -80;
                              }
                            } else {
                              return -78;
                            }
                          } else {
                            if (feature1 <= 0.14291212F) {
                              return -80;
                            } else {
                              return -79;
                            }
                          }
                        } else {
                          if (feature25 <= 0.075656444F) {
                            return -79;
                          } else {
                            return -77;
                          }
                        }
                      }
                    } else {
                      // For feature35 above 7.7719, feature9 up to 0.119875014 returns -80 only
                      // when feature20 is at most 2.2085633 and feature33 at most 6.760182;
                      // otherwise it returns -79. Larger feature9 returns -80 for feature28 above
                      // -0.0409505 or feature13 above 0.51745546.
                      if (feature9 <= 0.119875014F) {
                        if (feature20 <= 2.2085633F) {
                          if (feature33 <= 6.760182F) {
                            return -80;
                          } else {
                            return -79;
                          }
                        } else {
                          return -79;
                        }
                      } else {
                        if (feature28 <= -0.0409505F) {
                          if (feature13 <= 0.51745546F) {
                            // On the remaining path, feature5 up to 9.637062 gives -73 and
                            // feature33 up to 2.1773677 gives -76. After that, feature31 and
                            // feature19 pick -80, -79 or -78.
                            if (feature5 <= 9.637062F) {
                              return -73;
                            } else {
                              if (feature33 <= 2.1773677F) {
                                return -76;
                              } else {
                                if (feature31 <= 0.99943614F) {
                                  if (feature19 <= 4.34727F) {
                                    return -80;
                                  } else {
                                    return -79;
                                  }
                                } else {
                                  return -78;
                                }
                              }
                            }
                          } else {
                            return -80;
                          }
                        } else {
                          return -80;
                        }
                      }
                    }
                  } else {
                    // feature6 here lies in (0.41455352, 0.47452128]. feature12 above 0.69870555
                    // returns -78, and feature5 at 9.7991085 splits the rest.
                    if (feature12 <= 0.69870555F) {
                      if (feature5 <= 9.7991085F) {
                        // feature30 up to 0.00646217 returns -80 for any feature13. Above that,
                        // feature17 at most 0.46620977 gives -79 or -78 by feature13, and larger
                        // feature17 gives -80.
                        if (feature27 <= 0.018016394F) {
                          if (feature30 <= 0.00646217F) {
                            if (feature13 <= 0.6571394F) {
                              return -80;
                            } else {
                              return -80;
                            }
                          } else {
                            if (feature17 <= 0.46620977F) {
                              if (feature13 <= 0.61483824F) {
                                return -79;
                              } else {
                                return -78;
                              }
                            } else {
                              return -80;
                            }
                          }
                        } else {
                          // For feature27 above 0.018016394, feature31 up to 0.99995303 gives -79
                          // or -80 by feature2. With larger feature31, feature4 above 14.936884
                          // gives -74 and feature3 at most -7.4022837 gives -73.
                          if (feature31 <= 0.99995303F) {
                            if (feature2 <= 1.0021794F) {
                              return -79;
                            } else {
                              return -80;
                            }
                          } else {
                            if (feature4 <= 14.936884F) {
                              if (feature3 <= -7.4022837F) {
                                return -73;
                              } else {
                                // feature35 up to 0.8174032 returns -77 for feature31 in
                                // (0.99995303, 0.9999677] and -80 above. With larger feature35,
                                // feature27 in (0.018016394, 0.035953075] returns -78; above that,
                                // -80 needs feature15 up to 0.6539749 and feature4 up to
                                // 14.264536, and every other case returns -79.
                                if (feature35 <= 0.8174032F) {
                                  if (feature31 <= 0.9999677F) {
                                    return -77;
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  if (feature27 <= 0.035953075F) {
                                    return -78;
                                  } else {
                                    if (feature15 <= 0.6539749F) {
                                      if (feature4 <= 14.264536F) {
                                        return -80;
                                      } else {
                                        return -79;
                                      }
                                    } else {
                                      return -79;
                                    }
                                  }
                                }
                              }
                            } else {
                              return -74;
                            }
                          }
                        }
                      } else {
                        // feature28 in the narrow band (-0.0057161395, -0.005085679] returns -78
                        // or -80 by feature13. Lower feature28 picks -79 or -80; for example,
                        // feature23 = 0.04, feature4 = 15 and feature5 = 9.85 give -79.
                        if (feature28 <= -0.0057161395F) {
                          if (feature23 <= 0.053337432F) {
                            if (feature4 <= 16.010826F) {
                              if (feature5 <= 9.897114F) {
                                return -79;
                              } else {
                                return -80;
                              }
                            } else {
                              return -79;
                            }
                          } else {
                            if (feature33 <= 0.9885634F) {
                              if (feature4 <= 14.240681F) {
                                return -79;
                              } else {
                                return -80;
                              }
                            } else {
                              return -80;
                            }
                          }
                        } else {
                          if (feature13 <= 0.6222285F) {
                            return -78;
                          } else {
                            return -80;
                          }
                        }
                      }
                    } else {
                      return -78;
                    }
                  }
                }
              } else {
                // For feature6 above 0.47452128 and feature27 up to 0.02378862, the result is -80,
                // -79 or -77. For example, feature30 = 0.007, feature5 = 9.7 and feature1 = 3 give
                // -79.
                if (feature27 <= 0.02378862F) {
                  if (feature30 <= 0.0060927374F) {
                    if (feature12 <= 0.6507901F) {
                      return -80;
                    } else {
                      return -79;
                    }
                  } else {
                    if (feature5 <= 9.6021385F) {
                      return -77;
                    } else {
                      if (feature1 <= 2.578921F) {
                        return -80;
                      } else {
                        return -79;
                      }
                    }
                  }
                } else {
                  // For feature27 above 0.02378862, feature1 above 8.482203 returns -80. Low
                  // feature7 gives -79 or -77 by feature16. Higher feature7 gives -77 for
                  // feature30 up to 0.005994222, and then -73 or -76 by feature3.
                  if (feature1 <= 8.482203F) {
                    if (feature7 <= 0.42902637F) {
                      if (feature16 <= 0.40610558F) {
                        return -79;
                      } else {
                        return -77;
                      }
                    } else {
                      if (feature30 <= 0.005994222F) {
                        return -77;
                      } else {
                        if (feature3 <= -5.393708F) {
                          return -73;
                        } else {
                          return -76;
                        }
                      }
                    }
                  } else {
                    return -80;
                  }
                }
              }
            } else {
              // feature28 here is above -0.005085679 and feature24 above 0.040341377. Low feature4
              // is split next by feature1 at -0.051727857. Higher feature4 leads to a much deeper
              // subtree split first by feature2.
              if (feature4 <= 10.2923155F) {
                if (feature1 <= -0.051727857F) {
                  // feature3 up to 8.939768 returns -78. In (8.939768, 9.298103], feature24 above
                  // 0.097705625 returns -75, and lower feature24 gives -66, -65 or -67. For
                  // example, feature3 = 9.1, feature24 = 0.05, feature18 = 0.2 and feature30 =
                  // 0.006 return -65.
                  if (feature3 <= 8.939768F) {
                    return -78;
                  } else {
                    if (feature24 <= 0.097705625F) {
                      if (feature18 <= 0.3456264F) {
                        if (feature30 <= 0.0050078956F) {
                          return -66;
                        } else {
                          return -65;
                        }
                      } else {
                        return -67;
                      }
                    } else {
                      return -75;
                    }
                  }
                } else {
                  // feature6 at most 0.37224346 returns -79. For larger feature6, feature1 in
                  // (-0.051727857, 0.114175096] returns -74, -66 or -71 by feature28 and
                  // feature12. Higher feature1 returns -76 or -79 by feature21.
                  if (feature27 <= 0.081289895F) {
                    if (feature6 <= 0.37224346F) {
                      return -79;
                    } else {
                      if (feature1 <= 0.114175096F) {
                        if (feature28 <= 0.0055392464F) {
                          return -74;
                        } else {
                          if (feature12 <= 0.61904377F) {
                            return -66;
                          } else {
                            return -71;
                          }
                        }
                      } else {
                        if (feature21 <= 0.050204143F) {
                          return -76;
                        } else {
                          return -79;
                        }
                      }
                    }
                  } else {
                    // feature3 up to 9.234762 returns -76. In the band (9.234762, 9.298103],
                    // feature1 in (-0.051727857, -0.013264675] returns -79, and larger feature1
                    // returns -80 whatever feature22 and feature34 are.
                    if (feature3 <= 9.234762F) {
                      return -76;
                    } else {
                      if (feature1 <= -0.013264675F) {
                        return -79;
                      } else {
                        if (feature22 <= 0.057078097F) {
                          return -80;
                        } else {
                          if (feature34 <= 1.4146566F) {
                            return -80;
                          } else {
                            return -80;
                          }
                        }
                      }
                    }
                  }
                }
              } else {
                // feature2 above 7.940936 goes to a subtree led by feature35. Otherwise feature26
                // at 0.12374273 splits the rest, and below it feature5 at 9.794961.
                if (feature2 <= 7.940936F) {
                  if (feature26 <= 0.12374273F) {
                    if (feature5 <= 9.794961F) {
                      // feature28 here lies in (-0.005085679, 0.004893167] on the then-side. Low
                      // feature12 returns only -77 to -80, while high feature12 reaches -70 and
                      // -72.
                      if (feature28 <= 0.004893167F) {
                        // feature11 above 0.49840766 returns -77 and feature30 above 0.0038063647
                        // returns -78. Below both, -80 needs feature6 up to 0.2776053 together
                        // with feature22 above 0.033001073; every other case returns -79.
                        if (feature12 <= 0.49524307F) {
                          if (feature11 <= 0.49840766F) {
                            if (feature30 <= 0.0038063647F) {
                              if (feature6 <= 0.2776053F) {
                                if (feature22 <= 0.033001073F) {
                                  return -79;
                                } else {
                                  return -80;
                                }
                              } else {
                                return -79;
                              }
                            } else {
                              return -78;
                            }
                          } else {
                            return -77;
                          }
                        } else {
                          // feature26 at most -0.016721096 returns -75 for feature12 up to
                          // 0.5460372 and -70 above. Otherwise feature3 up to 0.58582973 returns
                          // -80, and feature4 in (10.2923155, 10.95549] returns -77 or -80.
                          if (feature26 <= -0.016721096F) {
                            if (feature12 <= 0.5460372F) {
                              return -75;
                            } else {
                              return -70;
                            }
                          } else {
                            if (feature3 <= 0.58582973F) {
                              return -80;
                            } else {
                              if (feature4 <= 10.95549F) {
                                if (feature33 <= 1.1276304F) {
                                  return -77;
                                } else {
                                  return -80;
                                }
                              } else {
                                // With feature1 up to 2.0677776, feature3 in (9.015972, 9.298103]
                                // returns -72, and lower feature3 returns -77 or -73 by feature1.
                                // Larger feature1 returns -75 for feature6 above 0.34700662, and
                                // otherwise -80 or -78 by feature7.
                                if (feature1 <= 2.0677776F) {
                                  if (feature3 <= 9.015972F) {
                                    if (feature1 <= -3.4530153F) {
                                      return -77;
                                    } else {
                                      return -73;
                                    }
                                  } else {
                                    return -72;
                                  }
                                } else {
                                  if (feature6 <= 0.34700662F) {
                                    if (feature7 <= 0.29967758F) {
                                      return -80;
                                    } else {
                                      return -78;
                                    }
                                  } else {
                                    return -75;
                                  }
                                }
                              }
                            }
                          }
                        }
                      } else {
                        // For feature28 above 0.004893167, feature30 above 0.023142342 moves to a
                        // feature12 test. Otherwise feature3 separates a large subtree for
                        // feature3 up to 8.698378 from one for (8.698378, 9.298103].
                        if (feature30 <= 0.023142342F) {
                          if (feature3 <= 8.698378F) {
                            // feature7 above 0.5078815 returns -77. feature33 in (0.507062,
                            // 0.6338513] returns -77 for feature28 above 0.012887854, and
                            // otherwise -80 or -78 by feature17.
                            if (feature7 <= 0.5078815F) {
                              if (feature33 <= 0.6338513F) {
                                if (feature28 <= 0.012887854F) {
                                  if (feature17 <= 0.2492396F) {
                                    return -80;
                                  } else {
                                    return -78;
                                  }
                                } else {
                                  return -77;
                                }
                              } else {
                                // feature27 above 0.06197878 goes to a short subtree. Below it,
                                // feature4 up to 12.886225 returns -80 except -79 for feature26 at
                                // most -0.016512996 with feature11 above 0.599996.
                                if (feature27 <= 0.06197878F) {
                                  if (feature4 <= 12.886225F) {
                                    if (feature26 <= -0.016512996F) {
                                      if (feature11 <= 0.599996F) {
                                        return -80;
                                      } else {
                                        return -79;
                                      }
                                    } else {
                                      return -80;
                                    }
                                  } else {
                                    // feature17 up to 0.5561534 gives -78 or -80 by feature19.
                                    // Higher feature17 with feature16 up to 1.846461 gives -79,
                                    // except -77 for feature4 above 13.72891 with feature1 at most
                                    // -1.0253518; larger feature16 gives -78 or -75.
                                    if (feature26 <= -0.070122875F) {
                                      if (feature17 <= 0.5561534F) {
                                        if (feature19 <= 0.78723F) {
                                          return -78;
                                        } else {
                                          return -80;
                                        }
                                      } else {
                                        if (feature16 <= 1.846461F) {
                                          if (feature4 <= 13.72891F) {
                                            return -79;
                                          } else {
                                            if (feature1 <= -1.0253518F) {
                                              return -77;
                                            } else {
                                              return -79;
                                            }
                                          }
                                        } else {
                                          if (feature31 <= 0.9992737F) {
                                            return -78;
                                          } else {
                                            return -75;
                                          }
                                        }
                                      }
                                    } else {
                                      if (feature8 <= 0.46688163F) {
                                        if (feature1 <= 1.5708086F) {
                                          if (feature21 <= 0.03820449F) {
                                            if (feature12 <= 0.530154F) {
                                              return -80;
                                            } else {
                                              return -78;
                                            }
                                          } else {
                                            if (feature20 <= 0.5295744F) {
                                              if (feature5 <= 9.500353F) {
                                                return -80;
                                              } else {
                                                if (feature3 <= 4.6041517F) {
                                                  return -79;
                                                } else {
                                                  if (feature5 <= 9.550499F) {
                                                    return -79;
                                                  } else {
                                                    if (feature13 <= 0.6031807F) {
                                                      if (feature12 <= 0.41905183F) {
                                                        return -80;
                                                      } else {
                                                        return -80;
                                                      }
                                                    } else {
                                                      return -80;
                                                    }
                                                  }
                                                }
                                              }
                                            } else {
                                              if (feature8 <= 0.35962504F) {
                                                if (feature9 <= 0.2208224F) {
                                                  return -80;
                                                } else {
                                                  if (feature17 <= 0.4640477F) {
                                                    return -80;
                                                  } else {
                                                    return -80;
                                                  }
                                                }
                                              } else {
                                                return -78;
                                              }
                                            }
                                          }
                                        } else {
                                          if (feature1 <= 2.138951F) {
                                            return -75;
                                          } else {
                                            if (feature5 <= 9.552568F) {
                                              if (feature11 <= 0.52064013F) {
                                                if (feature8 <= 0.32491443F) {
                                                  if (feature21 <= 0.07881494F) {
                                                    if (feature24 <= 0.064529076F) {
                                                      return -80;
                                                    } else {
                                                      return -79;
                                                    }
                                                  } else {
                                                    if (feature18 <= 1.3565023F) {
                                                      return -80;
                                                    } else {
                                                      return -80;
                                                    }
                                                  }
                                                } else {
                                                  return -78;
                                                }
                                              } else {
                                                if (feature16 <= 0.5140101F) {
                                                  return -80;
                                                } else {
                                                  if (feature3 <= 6.7274294F) {
                                                    return -80;
                                                  } else {
                                                    return -80;
                                                  }
                                                }
                                              }
                                            } else {
                                              if (feature27 <= -0.05322396F) {
                                                return -76;
                                              } else {
                                                if (feature1 <= 4.265135F) {
                                                  return -80;
                                                } else {
                                                  if (feature34 <= 1.3482373F) {
                                                    if (feature3 <= 3.186482F) {
                                                      return -79;
                                                    } else {
                                                      if (feature20 <= 0.41797474F) {
                                                        return -80;
                                                      } else {
                                                        return -79;
                                                      }
                                                    }
                                                  } else {
                                                    if (feature35 <= 1.9951313F) {
                                                      return -79;
                                                    } else {
                                                      return -77;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      } else {
                                        if (feature1 <= 6.509879F) {
                                          if (feature12 <= 0.60953F) {
                                            return -80;
                                          } else {
                                            return -78;
                                          }
                                        } else {
                                          return -75;
                                        }
                                      }
                                    }
                                  }
                                } else {
                                  if (feature33 <= 0.8495965F) {
                                    return -79;
                                  } else {
                                    if (feature3 <= 8.428805F) {
                                      if (feature32 <= 1.2844725e-05F) {
                                        if (feature7 <= 0.42271715F) {
                                          if (feature14 <= 0.39365476F) {
                                            return -80;
                                          } else {
                                            return -80;
                                          }
                                        } else {
                                          if (feature31 <= 0.9999677F) {
                                            return -80;
                                          } else {
                                            return -79;
                                          }
                                        }
                                      } else {
                                        return -79;
                                      }
                                    } else {
                                      if (feature21 <= 0.07278417F) {
                                        return -80;
                                      } else {
                                        return -78;
                                      }
                                    }
                                  }
                                }
                              }
                            } else {
                              return -77;
                            }
                          } else {
                            if (feature19 <= 0.47938132F) {
                              return -76;
                            } else {
                              if (feature26 <= 0.018224698F) {
                                if (feature8 <= 0.41009873F) {
                                  if (feature19 <= 0.6974187F) {
                                    if (feature5 <= 9.330686F) {
                                      return -75;
                                    } else {
                                      return -78;
                                    }
                                  } else {
                                    if (feature28 <= 0.006805438F) {
                                      if (feature17 <= 0.49008924F) {
                                        return -79;
                                      } else {
                                        return -77;
                                      }
                                    } else {
                                      if (feature4 <= 12.445378F) {
                                        if (feature6 <= 0.10725659F) {
                                          return -80;
                                        } else {
                                          return -80;
                                        }
                                      } else {
                                        if (feature18 <= 1.986024F) {
                                          if (feature20 <= 0.97522324F) {
                                            if (feature30 <= 0.0077474276F) {
                                              return -80;
                                            } else {
                                              return -80;
                                            }
                                          } else {
                                            return -78;
                                          }
                                        } else {
                                          return -76;
                                        }
                                      }
                                    }
                                  }
                                } else {
                                  if (feature3 <= 8.855604F) {
                                    if (feature4 <= 11.748319F) {
                                      return -77;
                                    } else {
                                      return -71;
                                    }
                                  } else {
                                    if (feature12 <= 0.6444409F) {
                                      if (feature31 <= 0.9999731F) {
                                        if (feature1 <= -1.0588087F) {
                                          return -76;
                                        } else {
                                          return -79;
                                        }
                                      } else {
                                        return -74;
                                      }
                                    } else {
                                      return -78;
                                    }
                                  }
                                }
                              } else {
                                if (feature1 <= 1.8255458F) {
                                  if (feature6 <= 0.29336837F) {
                                    return -79;
                                  } else {
                                    if (feature26 <= 0.07195699F) {
                                      if (feature27 <= -0.19241723F) {
                                        return -80;
                                      } else {
                                        return -80;
                                      }
                                    } else {
                                      if (feature27 <= 0.06345026F) {
                                        return -79;
                                      } else {
                                        return -80;
                                      }
                                    }
                                  }
                                } else {
                                  if (feature9 <= 0.37224346F) {
                                    if (feature29 <= 0.014487858F) {
                                      if (feature21 <= 0.0956271F) {
                                        return -80;
                                      } else {
                                        return -80;
                                      }
                                    } else {
                                      return -79;
                                    }
                                  } else {
                                    return -78;
                                  }
                                }
                              }
                            }
                          }
                        } else {
                          if (feature12 <= 0.39047003F) {
                            if (feature5 <= 9.58395F) {
                              if (feature7 <= 0.09147361F) {
                                if (feature1 <= -0.7604569F) {
                                  return -79;
                                } else {
                                  return -80;
                                }
                              } else {
                                if (feature35 <= 1.3804808F) {
                                  return -79;
                                } else {
                                  return -76;
                                }
                              }
                            } else {
                              if (feature4 <= 14.168457F) {
                                if (feature18 <= 9.153121F) {
                                  return -80;
                                } else {
                                  return -80;
                                }
                              } else {
                                if (feature28 <= 0.18037637F) {
                                  if (feature34 <= 1.3621497F) {
                                    return -79;
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  return -78;
                                }
                              }
                            }
                          } else {
                            if (feature29 <= 0.14819787F) {
                              if (feature21 <= 0.8931128F) {
                                if (feature35 <= 1.8236905F) {
                                  if (feature27 <= 0.123828135F) {
                                    if (feature19 <= 6.426937F) {
                                      if (feature2 <= 4.0685253F) {
                                        return -79;
                                      } else {
                                        return -77;
                                      }
                                    } else {
                                      return -80;
                                    }
                                  } else {
                                    return -77;
                                  }
                                } else {
                                  if (feature21 <= 0.48646986F) {
                                    if (feature34 <= 1.0439334F) {
                                      return -76;
                                    } else {
                                      return -79;
                                    }
                                  } else {
                                    return -75;
                                  }
                                }
                              } else {
                                if (feature25 <= 0.5540353F) {
                                  return -79;
                                } else {
                                  return -80;
                                }
                              }
                            } else {
                              return -73;
                            }
                          }
                        }
                      }
                    } else {
                      if (feature35 <= 1.1268594F) {
                        if (feature8 <= 0.47950006F) {
                          if (feature1 <= 5.2406073F) {
                            if (feature3 <= 8.541046F) {
                              if (feature1 <= -2.36894F) {
                                if (feature9 <= 0.16087493F) {
                                  return -78;
                                } else {
                                  if (feature3 <= 4.1858473F) {
                                    if (feature5 <= 9.830034F) {
                                      return -77;
                                    } else {
                                      return -80;
                                    }
                                  } else {
                                    if (feature27 <= 0.03424701F) {
                                      return -80;
                                    } else {
                                      return -80;
                                    }
                                  }
                                }
                              } else {
                                if (feature16 <= 0.34316903F) {
                                  if (feature4 <= 14.187179F) {
                                    return -77;
                                  } else {
                                    return -79;
                                  }
                                } else {
                                  if (feature27 <= 0.009614244F) {
                                    if (feature5 <= 9.938364F) {
                                      return -80;
                                    } else {
                                      return -80;
                                    }
                                  } else {
                                    if (feature33 <= 1.1720909F) {
                                      return -77;
                                    } else {
                                      return -79;
                                    }
                                  }
                                }
                              }
                            } else {
                              if (feature4 <= 13.772921F) {
                                return -76;
                              } else {
                                if (feature17 <= 0.3441649F) {
                                  return -80;
                                } else {
                                  if (feature34 <= 1.31822F) {
                                    if (feature34 <= 1.0050049F) {
                                      return -78;
                                    } else {
                                      if (feature3 <= 9.142309F) {
                                        return -75;
                                      } else {
                                        return -78;
                                      }
                                    }
                                  } else {
                                    if (feature5 <= 9.976696F) {
                                      return -78;
                                    } else {
                                      return -80;
                                    }
                                  }
                                }
                              }
                            }
                          } else {
                            if (feature3 <= 3.019311F) {
                              return -79;
                            } else {
                              if (feature2 <= 3.1374278F) {
                                if (feature31 <= 0.999967F) {
                                  return -68;
                                } else {
                                  return -65;
                                }
                              } else {
                                return -75;
                              }
                            }
                          }
                        } else {
                          if (feature23 <= 0.05246423F) {
                            return -77;
                          } else {
                            if (feature5 <= 9.964332F) {
                              return -69;
                            } else {
                              return -76;
                            }
                          }
                        }
                      } else {
                        if (feature1 <= -2.7589219F) {
                          if (feature24 <= 2.6639235F) {
                            if (feature7 <= 0.025236845F) {
                              return -79;
                            } else {
                              if (feature34 <= 0.79313135F) {
                                if (feature3 <= 2.6911788F) {
                                  return -80;
                                } else {
                                  return -78;
                                }
                              } else {
                                if (feature18 <= 4.1263924F) {
                                  if (feature10 <= 0.46688163F) {
                                    return -80;
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  if (feature14 <= 0.43491495F) {
                                    return -80;
                                  } else {
                                    return -79;
                                  }
                                }
                              }
                            }
                          } else {
                            return -78;
                          }
                        } else {
                          if (feature28 <= 0.008080679F) {
                            if (feature4 <= 14.451202F) {
                              return -79;
                            } else {
                              return -80;
                            }
                          } else {
                            if (feature8 <= 0.3816973F) {
                              if (feature29 <= 0.18245782F) {
                                if (feature16 <= 1.38619F) {
                                  if (feature35 <= 1.6117313F) {
                                    if (feature28 <= 0.0123685F) {
                                      return -76;
                                    } else {
                                      return -79;
                                    }
                                  } else {
                                    if (feature34 <= 2.159051F) {
                                      return -79;
                                    } else {
                                      return -80;
                                    }
                                  }
                                } else {
                                  if (feature30 <= 0.09035818F) {
                                    if (feature26 <= -0.5880885F) {
                                      return -75;
                                    } else {
                                      if (feature17 <= 2.470245F) {
                                        return -76;
                                      } else {
                                        return -79;
                                      }
                                    }
                                  } else {
                                    if (feature3 <= 7.2588906F) {
                                      return -79;
                                    } else {
                                      return -78;
                                    }
                                  }
                                }
                              } else {
                                return -73;
                              }
                            } else {
                              return -73;
                            }
                          }
                        }
                      }
                    }
                  } else {
                    if (feature29 <= 0.007411241F) {
                      return -75;
                    } else {
                      if (feature20 <= 14.844992F) {
                        if (feature28 <= 0.07325967F) {
                          if (feature28 <= 0.0063837366F) {
                            if (feature27 <= 0.04600035F) {
                              return -79;
                            } else {
                              return -75;
                            }
                          } else {
                            if (feature24 <= 0.19988719F) {
                              if (feature13 <= 0.5460372F) {
                                if (feature7 <= 0.21698113F) {
                                  return -80;
                                } else {
                                  return -80;
                                }
                              } else {
                                return -79;
                              }
                            } else {
                              if (feature24 <= 0.23053136F) {
                                return -75;
                              } else {
                                if (feature19 <= 5.329155F) {
                                  if (feature30 <= 0.013427971F) {
                                    return -78;
                                  } else {
                                    if (feature9 <= 0.13563809F) {
                                      return -79;
                                    } else {
                                      if (feature18 <= 1.9768264F) {
                                        return -79;
                                      } else {
                                        if (feature29 <= 0.034848858F) {
                                          return -80;
                                        } else {
                                          return -79;
                                        }
                                      }
                                    }
                                  }
                                } else {
                                  if (feature31 <= 0.9974456F) {
                                    return -78;
                                  } else {
                                    return -76;
                                  }
                                }
                              }
                            }
                          }
                        } else {
                          if (feature17 <= 14.98682F) {
                            if (feature21 <= 1.4679577F) {
                              if (feature16 <= 5.8412995F) {
                                if (feature8 <= 0.15142107F) {
                                  return -79;
                                } else {
                                  return -76;
                                }
                              } else {
                                if (feature7 <= 0.10725659F) {
                                  if (feature11 <= 0.38412076F) {
                                    return -77;
                                  } else {
                                    return -72;
                                  }
                                } else {
                                  return -78;
                                }
                              }
                            } else {
                              if (feature26 <= 2.25949F) {
                                if (feature32 <= 0.0004524454F) {
                                  return -76;
                                } else {
                                  if (feature22 <= 1.994554F) {
                                    return -80;
                                  } else {
                                    return -78;
                                  }
                                }
                              } else {
                                return -76;
                              }
                            }
                          } else {
                            return -80;
                          }
                        }
                      } else {
                        if (feature3 <= 7.701101F) {
                          if (feature21 <= 2.3888931F) {
                            return -75;
                          } else {
                            if (feature2 <= 1.6446667F) {
                              return -80;
                            } else {
                              return -79;
                            }
                          }
                        } else {
                          return -72;
                        }
                      }
                    }
                  }
                } else {
                  if (feature35 <= 3.7791693F) {
                    if (feature30 <= 0.0022957423F) {
                      return -78;
                    } else {
                      if (feature35 <= 1.6623696F) {
                        if (feature4 <= 13.7911215F) {
                          return -80;
                        } else {
                          if (feature26 <= 0.15545979F) {
                            if (feature2 <= 8.915476F) {
                              return -80;
                            } else {
                              return -79;
                            }
                          } else {
                            return -79;
                          }
                        }
                      } else {
                        if (feature1 <= -1.0949872F) {
                          if (feature3 <= 2.654739F) {
                            return -80;
                          } else {
                            if (feature33 <= 1.5588098F) {
                              return -80;
                            } else {
                              return -80;
                            }
                          }
                        } else {
                          if (feature20 <= 1.6227398F) {
                            if (feature28 <= 0.034367252F) {
                              if (feature35 <= 2.5455155F) {
                                return -80;
                              } else {
                                return -78;
                              }
                            } else {
                              if (feature11 <= 0.5509554F) {
                                return -80;
                              } else {
                                return -80;
                              }
                            }
                          } else {
                            if (feature15 <= 0.41270256F) {
                              if (feature8 <= 0.1100629F) {
                                return -80;
                              } else {
                                return -79;
                              }
                            } else {
                              return -77;
                            }
                          }
                        }
                      }
                    }
                  } else {
                    if (feature11 <= 0.42221642F) {
                      if (feature21 <= 0.31882796F) {
                        if (feature31 <= 0.99966145F) {
                          if (feature2 <= 9.209892F) {
                            return -77;
                          } else {
                            return -79;
                          }
                        } else {
                          if (feature14 <= 0.42356688F) {
                            return -80;
                          } else {
                            return -80;
                          }
                        }
                      } else {
                        if (feature6 <= 0.116710454F) {
                          return -80;
                        } else {
                          return -79;
                        }
                      }
                    } else {
                      if (feature18 <= 4.4696016F) {
                        if (feature14 <= 0.42856568F) {
                          return -73;
                        } else {
                          if (feature13 <= 0.52064013F) {
                            if (feature2 <= 9.104021F) {
                              if (feature34 <= 1.2789488F) {
                                return -78;
                              } else {
                                return -79;
                              }
                            } else {
                              return -75;
                            }
                          } else {
                            if (feature8 <= 0.21451318F) {
                              if (feature29 <= 0.016924866F) {
                                return -80;
                              } else {
                                return -80;
                              }
                            } else {
                              return -79;
                            }
                          }
                        }
                      } else {
                        return -74;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else {
      if (feature21 <= 0.01747914F) {
        if (feature26 <= -0.04973154F) {
          if (feature5 <= 9.96419F) {
            if (feature2 <= -0.086416185F) {
              if (feature3 <= 9.531274F) {
                if (feature16 <= 0.101422034F) {
                  if (feature26 <= -0.08687869F) {
                    if (feature14 <= 0.5714343F) {
                      return -72;
                    } else {
                      if (feature28 <= 0.0023906147F) {
                        return -70;
                      } else {
                        return -67;
                      }
                    }
                  } else {
                    if (feature2 <= -0.17730764F) {
                      return -65;
                    } else {
                      if (feature1 <= -0.21667656F) {
                        return -70;
                      } else {
                        return -66;
                      }
                    }
                  }
                } else {
                  if (feature10 <= 0.4384802F) {
                    if (feature25 <= 0.022776943F) {
                      return -68;
                    } else {
                      return -70;
                    }
                  } else {
                    return -72;
                  }
                }
              } else {
                if (feature27 <= -0.08471042F) {
                  if (feature30 <= 0.0020760614F) {
                    return -68;
                  } else {
                    if (feature23 <= 0.026056234F) {
                      if (feature1 <= -0.23836535F) {
                        return -69;
                      } else {
                        if (feature4 <= 10.073271F) {
                          if (feature16 <= 0.11068872F) {
                            return -65;
                          } else {
                            return -65;
                          }
                        } else {
                          return -68;
                        }
                      }
                    } else {
                      if (feature27 <= -0.10893183F) {
                        return -65;
                      } else {
                        return -66;
                      }
                    }
                  }
                } else {
                  if (feature33 <= 0.48270017F) {
                    if (feature22 <= 0.015872773F) {
                      if (feature20 <= 0.13141829F) {
                        return -65;
                      } else {
                        return -65;
                      }
                    } else {
                      return -65;
                    }
                  } else {
                    return -68;
                  }
                }
              }
            } else {
              if (feature5 <= 9.678982F) {
                if (feature1 <= -0.20594847F) {
                  if (feature35 <= 1.0101552F) {
                    if (feature22 <= 0.012094056F) {
                      return -70;
                    } else {
                      if (feature4 <= 9.768927F) {
                        return -65;
                      } else {
                        if (feature17 <= 0.08622825F) {
                          return -67;
                        } else {
                          if (feature13 <= 0.599996F) {
                            if (feature4 <= 9.832873F) {
                              return -67;
                            } else {
                              if (feature1 <= -0.25438696F) {
                                return -65;
                              } else {
                                return -65;
                              }
                            }
                          } else {
                            if (feature24 <= 0.033009656F) {
                              return -65;
                            } else {
                              return -65;
                            }
                          }
                        }
                      }
                    }
                  } else {
                    return -70;
                  }
                } else {
                  if (feature35 <= 0.99444973F) {
                    return -66;
                  } else {
                    if (feature6 <= 0.3911711F) {
                      if (feature4 <= 9.656021F) {
                        if (feature9 <= 0.37855268F) {
                          return -67;
                        } else {
                          if (feature34 <= 0.43104228F) {
                            return -65;
                          } else {
                            return -66;
                          }
                        }
                      } else {
                        if (feature20 <= 0.13036421F) {
                          return -65;
                        } else {
                          if (feature6 <= 0.35646045F) {
                            if (feature5 <= 9.57853F) {
                              return -65;
                            } else {
                              return -65;
                            }
                          } else {
                            return -65;
                          }
                        }
                      }
                    } else {
                      if (feature4 <= 10.693871F) {
                        if (feature25 <= 0.020503014F) {
                          if (feature28 <= 0.0021253573F) {
                            return -65;
                          } else {
                            return -65;
                          }
                        } else {
                          return -65;
                        }
                      } else {
                        return -65;
                      }
                    }
                  }
                }
              } else {
                if (feature4 <= 10.217349F) {
                  if (feature3 <= 9.691084F) {
                    return -70;
                  } else {
                    if (feature6 <= 0.4889539F) {
                      if (feature26 <= -0.07578337F) {
                        if (feature1 <= -0.15457791F) {
                          if (feature25 <= 0.024656365F) {
                            return -66;
                          } else {
                            return -65;
                          }
                        } else {
                          if (feature19 <= 0.2438755F) {
                            return -65;
                          } else {
                            if (feature2 <= -0.01796005F) {
                              return -66;
                            } else {
                              if (feature25 <= 0.025272563F) {
                                return -65;
                              } else {
                                return -65;
                              }
                            }
                          }
                        }
                      } else {
                        if (feature5 <= 9.774544F) {
                          return -71;
                        } else {
                          return -65;
                        }
                      }
                    } else {
                      return -68;
                    }
                  }
                } else {
                  if (feature13 <= 0.63492703F) {
                    if (feature3 <= 9.762991F) {
                      return -68;
                    } else {
                      return -73;
                    }
                  } else {
                    return -75;
                  }
                }
              }
            }
          } else {
            return -71;
          }
        } else {
          if (feature9 <= 0.3848619F) {
            if (feature22 <= 0.0141055565F) {
              if (feature2 <= -0.24130362F) {
                if (feature33 <= 0.37973392F) {
                  if (feature21 <= 0.0127359F) {
                    return -65;
                  } else {
                    return -70;
                  }
                } else {
                  return -74;
                }
              } else {
                if (feature1 <= 0.80809057F) {
                  if (feature4 <= 10.805675F) {
                    if (feature25 <= 0.022868732F) {
                      if (feature2 <= -0.1030705F) {
                        return -65;
                      } else {
                        if (feature3 <= 9.68407F) {
                          if (feature6 <= 0.43533558F) {
                            if (feature9 <= 0.37538812F) {
                              if (feature15 <= 0.56508505F) {
                                return -68;
                              } else {
                                return -66;
                              }
                            } else {
                              return -68;
                            }
                          } else {
                            return -70;
                          }
                        } else {
                          return -65;
                        }
                      }
                    } else {
                      if (feature19 <= 0.20901184F) {
                        if (feature34 <= 0.28989467F) {
                          return -65;
                        } else {
                          return -65;
                        }
                      } else {
                        return -65;
                      }
                    }
                  } else {
                    if (feature27 <= 0.024259653F) {
                      if (feature23 <= 0.023526851F) {
                        if (feature20 <= 0.14676422F) {
                          return -66;
                        } else {
                          return -66;
                        }
                      } else {
                        return -71;
                      }
                    } else {
                      return -73;
                    }
                  }
                } else {
                  return -74;
                }
              }
            } else {
              if (feature21 <= 0.0148370685F) {
                if (feature33 <= 0.44857043F) {
                  if (feature10 <= 0.37224346F) {
                    if (feature24 <= 0.03256949F) {
                      return -66;
                    } else {
                      return -73;
                    }
                  } else {
                    if (feature35 <= 0.9959125F) {
                      return -69;
                    } else {
                      if (feature16 <= 0.09969208F) {
                        if (feature15 <= 0.58729744F) {
                          return -65;
                        } else {
                          return -66;
                        }
                      } else {
                        return -67;
                      }
                    }
                  }
                } else {
                  return -71;
                }
              } else {
                if (feature5 <= 9.727894F) {
                  if (feature29 <= 0.0033423183F) {
                    if (feature15 <= 0.59683144F) {
                      if (feature15 <= 0.5492018F) {
                        return -78;
                      } else {
                        return -75;
                      }
                    } else {
                      return -71;
                    }
                  } else {
                    if (feature20 <= 0.19318755F) {
                      return -74;
                    } else {
                      return -69;
                    }
                  }
                } else {
                  return -67;
                }
              }
            }
          } else {
            if (feature33 <= 0.3519255F) {
              if (feature1 <= 0.6399996F) {
                if (feature35 <= 1.0388577F) {
                  if (feature6 <= 0.3873055F) {
                    if (feature30 <= 0.002333683F) {
                      if (feature1 <= -0.25439328F) {
                        return -71;
                      } else {
                        return -68;
                      }
                    } else {
                      if (feature2 <= 0.15808637F) {
                        if (feature35 <= 0.9973104F) {
                          return -67;
                        } else {
                          if (feature34 <= 0.23316893F) {
                            return -66;
                          } else {
                            if (feature19 <= 0.19473676F) {
                              return -66;
                            } else {
                              if (feature29 <= 0.0032650817F) {
                                return -65;
                              } else {
                                return -65;
                              }
                            }
                          }
                        }
                      } else {
                        if (feature26 <= -0.009130693F) {
                          return -69;
                        } else {
                          return -66;
                        }
                      }
                    }
                  } else {
                    if (feature3 <= 9.659896F) {
                      if (feature1 <= -0.8293011F) {
                        if (feature3 <= 9.441212F) {
                          return -65;
                        } else {
                          return -71;
                        }
                      } else {
                        if (feature23 <= 0.019951897F) {
                          return -68;
                        } else {
                          if (feature15 <= 0.66983795F) {
                            if (feature21 <= 0.015591339F) {
                              if (feature28 <= 0.0023838114F) {
                                if (feature34 <= 0.38775563F) {
                                  if (feature35 <= 1.0003403F) {
                                    return -65;
                                  } else {
                                    if (feature3 <= 9.514164F) {
                                      return -67;
                                    } else {
                                      return -69;
                                    }
                                  }
                                } else {
                                  if (feature35 <= 1.0022917F) {
                                    return -65;
                                  } else {
                                    return -66;
                                  }
                                }
                              } else {
                                if (feature5 <= 9.672703F) {
                                  if (feature14 <= 0.5460372F) {
                                    return -66;
                                  } else {
                                    if (feature10 <= 0.46688163F) {
                                      if (feature17 <= 0.10979573F) {
                                        if (feature12 <= 0.62857777F) {
                                          if (feature33 <= 0.24491215F) {
                                            if (feature30 <= 0.0026909858F) {
                                              return -65;
                                            } else {
                                              return -65;
                                            }
                                          } else {
                                            return -65;
                                          }
                                        } else {
                                          return -65;
                                        }
                                      } else {
                                        if (feature16 <= 0.096271746F) {
                                          return -65;
                                        } else {
                                          return -66;
                                        }
                                      }
                                    } else {
                                      if (feature30 <= 0.0026358971F) {
                                        return -66;
                                      } else {
                                        return -65;
                                      }
                                    }
                                  }
                                } else {
                                  return -69;
                                }
                              }
                            } else {
                              return -67;
                            }
                          } else {
                            return -67;
                          }
                        }
                      }
                    } else {
                      if (feature35 <= 1.0027102F) {
                        if (feature2 <= 0.24947026F) {
                          return -65;
                        } else {
                          return -66;
                        }
                      } else {
                        if (feature12 <= 0.60953F) {
                          if (feature25 <= 0.024153497F) {
                            return -66;
                          } else {
                            return -65;
                          }
                        } else {
                          return -67;
                        }
                      }
                    }
                  }
                } else {
                  if (feature21 <= 0.013433542F) {
                    return -67;
                  } else {
                    return -72;
                  }
                }
              } else {
                if (feature5 <= 9.728954F) {
                  if (feature12 <= 0.6126945F) {
                    if (feature7 <= 0.40062493F) {
                      if (feature5 <= 9.667399F) {
                        return -70;
                      } else {
                        return -78;
                      }
                    } else {
                      return -70;
                    }
                  } else {
                    return -67;
                  }
                } else {
                  return -65;
                }
              }
            } else {
              if (feature1 <= 0.6641545F) {
                if (feature27 <= 0.006851063F) {
                  if (feature26 <= -0.033864044F) {
                    if (feature21 <= 0.015282946F) {
                      if (feature4 <= 10.142824F) {
                        if (feature5 <= 9.467653F) {
                          return -65;
                        } else {
                          if (feature14 <= 0.59683144F) {
                            return -68;
                          } else {
                            return -73;
                          }
                        }
                      } else {
                        return -74;
                      }
                    } else {
                      return -73;
                    }
                  } else {
                    if (feature27 <= -0.014796008F) {
                      if (feature16 <= 0.09329772F) {
                        if (feature3 <= 9.468462F) {
                          return -65;
                        } else {
                          if (feature28 <= 0.0022481396F) {
                            if (feature28 <= 0.002101114F) {
                              return -67;
                            } else {
                              return -71;
                            }
                          } else {
                            return -66;
                          }
                        }
                      } else {
                        if (feature4 <= 10.899681F) {
                          if (feature3 <= 9.501614F) {
                            return -66;
                          } else {
                            if (feature21 <= 0.014604395F) {
                              if (feature10 <= 0.4208829F) {
                                return -66;
                              } else {
                                return -65;
                              }
                            } else {
                              if (feature17 <= 0.09121783F) {
                                return -65;
                              } else {
                                return -65;
                              }
                            }
                          }
                        } else {
                          return -67;
                        }
                      }
                    } else {
                      return -72;
                    }
                  }
                } else {
                  if (feature2 <= 0.60847235F) {
                    if (feature5 <= 9.722815F) {
                      if (feature35 <= 1.0050758F) {
                        if (feature1 <= -0.37946683F) {
                          if (feature27 <= 0.062385876F) {
                            return -69;
                          } else {
                            return -72;
                          }
                        } else {
                          if (feature27 <= 0.094733745F) {
                            if (feature23 <= 0.021993045F) {
                              return -69;
                            } else {
                              return -67;
                            }
                          } else {
                            if (feature6 <= 0.3974803F) {
                              return -65;
                            } else {
                              return -67;
                            }
                          }
                        }
                      } else {
                        if (feature4 <= 10.529198F) {
                          if (feature23 <= 0.02192691F) {
                            return -70;
                          } else {
                            return -68;
                          }
                        } else {
                          return -71;
                        }
                      }
                    } else {
                      if (feature22 <= 0.014368607F) {
                        return -65;
                      } else {
                        return -65;
                      }
                    }
                  } else {
                    if (feature8 <= 0.4384802F) {
                      if (feature21 <= 0.015018832F) {
                        if (feature27 <= 0.016191661F) {
                          if (feature3 <= 9.466882F) {
                            return -67;
                          } else {
                            return -65;
                          }
                        } else {
                          return -65;
                        }
                      } else {
                        return -67;
                      }
                    } else {
                      if (feature1 <= -1.1362739F) {
                        return -65;
                      } else {
                        return -65;
                      }
                    }
                  }
                }
              } else {
                if (feature26 <= 0.009040593F) {
                  return -77;
                } else {
                  if (feature5 <= 9.657089F) {
                    if (feature28 <= 0.00238546F) {
                      return -66;
                    } else {
                      return -70;
                    }
                  } else {
                    if (feature13 <= 0.5936467F) {
                      return -76;
                    } else {
                      return -71;
                    }
                  }
                }
              }
            }
          }
        }
      } else {
        if (feature1 <= -1.4784374F) {
          if (feature2 <= 1.1920668F) {
            if (feature22 <= 0.06219825F) {
              if (feature17 <= 0.3578447F) {
                if (feature3 <= 9.53915F) {
                  if (feature25 <= 0.026337735F) {
                    return -77;
                  } else {
                    if (feature33 <= 0.82444376F) {
                      return -78;
                    } else {
                      return -80;
                    }
                  }
                } else {
                  return -75;
                }
              } else {
                if (feature5 <= 9.957987F) {
                  if (feature13 <= 0.61341363F) {
                    return -77;
                  } else {
                    return -79;
                  }
                } else {
                  return -73;
                }
              }
            } else {
              if (feature25 <= 0.11012149F) {
                if (feature5 <= 10.171194F) {
                  if (feature17 <= 0.42770475F) {
                    return -78;
                  } else {
                    if (feature17 <= 0.5551995F) {
                      if (feature5 <= 9.894375F) {
                        return -78;
                      } else {
                        if (feature34 <= 1.2051554F) {
                          return -80;
                        } else {
                          return -80;
                        }
                      }
                    } else {
                      return -80;
                    }
                  }
                } else {
                  return -77;
                }
              } else {
                return -76;
              }
            }
          } else {
            if (feature22 <= 0.057023358F) {
              return -69;
            } else {
              if (feature6 <= 0.40378952F) {
                if (feature16 <= 0.97805F) {
                  return -79;
                } else {
                  return -77;
                }
              } else {
                if (feature1 <= -2.4001617F) {
                  return -80;
                } else {
                  return -69;
                }
              }
            }
          }
        } else {
          if (feature6 <= 0.29336837F) {
            if (feature13 <= 0.5015924F) {
              if (feature20 <= 9.904185F) {
                if (feature4 <= 10.092388F) {
                  return -74;
                } else {
                  if (feature5 <= 9.709369F) {
                    if (feature14 <= 0.48254454F) {
                      if (feature27 <= -0.095153235F) {
                        if (feature24 <= 0.20201716F) {
                          return -76;
                        } else {
                          return -79;
                        }
                      } else {
                        if (feature15 <= 0.49205837F) {
                          if (feature16 <= 0.5423398F) {
                            if (feature26 <= 0.060479216F) {
                              if (feature5 <= 9.533062F) {
                                return -79;
                              } else {
                                return -80;
                              }
                            } else {
                              return -78;
                            }
                          } else {
                            if (feature35 <= 1.2334104F) {
                              return -80;
                            } else {
                              return -80;
                            }
                          }
                        } else {
                          return -79;
                        }
                      }
                    } else {
                      if (feature13 <= 0.46349674F) {
                        return -76;
                      } else {
                        if (feature24 <= 0.08977668F) {
                          return -79;
                        } else {
                          return -78;
                        }
                      }
                    }
                  } else {
                    if (feature29 <= 0.009520313F) {
                      return -74;
                    } else {
                      if (feature2 <= 0.31953964F) {
                        if (feature8 <= 0.29336837F) {
                          return -76;
                        } else {
                          return -79;
                        }
                      } else {
                        if (feature25 <= 0.54104984F) {
                          if (feature14 <= 0.47301057F) {
                            return -80;
                          } else {
                            return -79;
                          }
                        } else {
                          return -77;
                        }
                      }
                    }
                  }
                }
              } else {
                return -75;
              }
            } else {
              if (feature33 <= 1.0675975F) {
                if (feature1 <= -0.0030110467F) {
                  if (feature3 <= 9.535142F) {
                    if (feature22 <= 0.02340499F) {
                      if (feature35 <= 1.006769F) {
                        return -74;
                      } else {
                        return -77;
                      }
                    } else {
                      if (feature22 <= 0.03573401F) {
                        return -68;
                      } else {
                        return -72;
                      }
                    }
                  } else {
                    if (feature34 <= 0.72337615F) {
                      if (feature13 <= 0.5714343F) {
                        return -69;
                      } else {
                        if (feature26 <= -0.17250788F) {
                          return -65;
                        } else {
                          return -67;
                        }
                      }
                    } else {
                      return -72;
                    }
                  }
                } else {
                  if (feature19 <= 0.5158889F) {
                    if (feature17 <= 0.13252749F) {
                      return -75;
                    } else {
                      return -78;
                    }
                  } else {
                    if (feature5 <= 9.733099F) {
                      return -73;
                    } else {
                      return -68;
                    }
                  }
                }
              } else {
                if (feature2 <= -0.12239513F) {
                  if (feature16 <= 1.9538715F) {
                    if (feature25 <= 0.026958242F) {
                      if (feature30 <= 0.0025120461F) {
                        if (feature12 <= 0.5079416F) {
                          if (feature28 <= 0.0021141383F) {
                            return -80;
                          } else {
                            return -80;
                          }
                        } else {
                          return -79;
                        }
                      } else {
                        return -79;
                      }
                    } else {
                      if (feature18 <= 0.2788378F) {
                        if (feature4 <= 11.103858F) {
                          return -78;
                        } else {
                          return -80;
                        }
                      } else {
                        if (feature27 <= -0.12825733F) {
                          return -74;
                        } else {
                          return -79;
                        }
                      }
                    }
                  } else {
                    return -70;
                  }
                } else {
                  if (feature19 <= 4.350271F) {
                    if (feature15 <= 0.5523865F) {
                      if (feature4 <= 10.312165F) {
                        return -71;
                      } else {
                        if (feature3 <= 9.429375F) {
                          if (feature24 <= 0.071512096F) {
                            return -80;
                          } else {
                            return -79;
                          }
                        } else {
                          if (feature6 <= 0.20503941F) {
                            return -77;
                          } else {
                            return -74;
                          }
                        }
                      }
                    } else {
                      if (feature6 <= 0.25236845F) {
                        if (feature4 <= 10.275567F) {
                          return -70;
                        } else {
                          if (feature26 <= -0.0029366598F) {
                            if (feature29 <= 0.008958175F) {
                              return -75;
                            } else {
                              return -71;
                            }
                          } else {
                            return -78;
                          }
                        }
                      } else {
                        if (feature4 <= 10.476495F) {
                          return -66;
                        } else {
                          return -75;
                        }
                      }
                    }
                  } else {
                    return -69;
                  }
                }
              }
            }
          } else {
            if (feature24 <= 0.08907316F) {
              if (feature4 <= 9.58525F) {
                if (feature25 <= 0.040331572F) {
                  return -68;
                } else {
                  if (feature26 <= 0.09162548F) {
                    return -76;
                  } else {
                    return -80;
                  }
                }
              } else {
                if (feature3 <= 9.670496F) {
                  if (feature4 <= 10.004114F) {
                    if (feature24 <= 0.077421516F) {
                      if (feature22 <= 0.04808205F) {
                        if (feature28 <= 0.0022194353F) {
                          return -72;
                        } else {
                          if (feature34 <= 1.4943573F) {
                            if (feature3 <= 9.520346F) {
                              if (feature3 <= 9.459115F) {
                                if (feature15 <= 0.60634524F) {
                                  if (feature2 <= -0.08370642F) {
                                    return -66;
                                  } else {
                                    if (feature27 <= 0.25512806F) {
                                      return -65;
                                    } else {
                                      return -65;
                                    }
                                  }
                                } else {
                                  return -67;
                                }
                              } else {
                                if (feature31 <= 0.99999607F) {
                                  if (feature26 <= -0.07489114F) {
                                    return -71;
                                  } else {
                                    return -74;
                                  }
                                } else {
                                  return -68;
                                }
                              }
                            } else {
                              if (feature10 <= 0.37855268F) {
                                if (feature24 <= 0.0428091F) {
                                  return -68;
                                } else {
                                  return -65;
                                }
                              } else {
                                if (feature26 <= 0.5051179F) {
                                  if (feature35 <= 1.0084724F) {
                                    if (feature27 <= -0.6201985F) {
                                      return -66;
                                    } else {
                                      if (feature7 <= 0.40378952F) {
                                        if (feature21 <= 0.022327341F) {
                                          return -65;
                                        } else {
                                          return -66;
                                        }
                                      } else {
                                        return -65;
                                      }
                                    }
                                  } else {
                                    return -66;
                                  }
                                } else {
                                  return -66;
                                }
                              }
                            }
                          } else {
                            if (feature9 <= 0.37658226F) {
                              return -71;
                            } else {
                              return -67;
                            }
                          }
                        }
                      } else {
                        return -73;
                      }
                    } else {
                      if (feature12 <= 0.5587358F) {
                        return -69;
                      } else {
                        if (feature30 <= 0.004887534F) {
                          return -74;
                        } else {
                          if (feature2 <= 0.0036320714F) {
                            return -76;
                          } else {
                            if (feature3 <= 9.54657F) {
                              return -80;
                            } else {
                              return -79;
                            }
                          }
                        }
                      }
                    }
                  } else {
                    if (feature26 <= -0.27887845F) {
                      if (feature15 <= 0.56508505F) {
                        return -66;
                      } else {
                        return -69;
                      }
                    } else {
                      if (feature29 <= 0.007896028F) {
                        if (feature15 <= 0.55448943F) {
                          if (feature17 <= 0.2712272F) {
                            if (feature5 <= 9.6753645F) {
                              if (feature4 <= 11.549327F) {
                                if (feature34 <= 0.27315086F) {
                                  return -71;
                                } else {
                                  if (feature1 <= 0.40100002F) {
                                    if (feature19 <= 0.33457464F) {
                                      return -76;
                                    } else {
                                      return -71;
                                    }
                                  } else {
                                    return -79;
                                  }
                                }
                              } else {
                                return -78;
                              }
                            } else {
                              if (feature27 <= 0.018897744F) {
                                if (feature5 <= 9.690105F) {
                                  return -80;
                                } else {
                                  return -80;
                                }
                              } else {
                                return -78;
                              }
                            }
                          } else {
                            if (feature6 <= 0.3343882F) {
                              return -76;
                            } else {
                              return -72;
                            }
                          }
                        } else {
                          if (feature5 <= 9.654706F) {
                            if (feature3 <= 9.354458F) {
                              if (feature24 <= 0.050388604F) {
                                return -72;
                              } else {
                                return -78;
                              }
                            } else {
                              if (feature29 <= 0.007223078F) {
                                if (feature19 <= 0.42541397F) {
                                  if (feature2 <= 1.2008684F) {
                                    if (feature3 <= 9.499931F) {
                                      if (feature3 <= 9.412037F) {
                                        return -75;
                                      } else {
                                        return -72;
                                      }
                                    } else {
                                      if (feature33 <= 0.6735849F) {
                                        return -66;
                                      } else {
                                        return -72;
                                      }
                                    }
                                  } else {
                                    return -66;
                                  }
                                } else {
                                  if (feature11 <= 0.5841329F) {
                                    if (feature33 <= 0.556463F) {
                                      return -67;
                                    } else {
                                      return -70;
                                    }
                                  } else {
                                    if (feature6 <= 0.4371069F) {
                                      return -66;
                                    } else {
                                      return -65;
                                    }
                                  }
                                }
                              } else {
                                if (feature30 <= 0.0050824834F) {
                                  if (feature3 <= 9.615957F) {
                                    return -72;
                                  } else {
                                    return -69;
                                  }
                                } else {
                                  return -76;
                                }
                              }
                            }
                          } else {
                            if (feature2 <= 0.7318516F) {
                              if (feature28 <= 0.0034035584F) {
                                if (feature3 <= 9.646688F) {
                                  return -80;
                                } else {
                                  return -77;
                                }
                              } else {
                                if (feature19 <= 0.5661199F) {
                                  return -76;
                                } else {
                                  return -72;
                                }
                              }
                            } else {
                              if (feature2 <= 1.4266671F) {
                                if (feature27 <= 0.035244264F) {
                                  return -75;
                                } else {
                                  return -68;
                                }
                              } else {
                                return -67;
                              }
                            }
                          }
                        }
                      } else {
                        if (feature16 <= 0.33787388F) {
                          if (feature1 <= -0.2325745F) {
                            return -78;
                          } else {
                            if (feature14 <= 0.63492703F) {
                              return -71;
                            } else {
                              return -75;
                            }
                          }
                        } else {
                          if (feature19 <= 0.62313175F) {
                            if (feature34 <= 1.2479669F) {
                              return -78;
                            } else {
                              return -80;
                            }
                          } else {
                            return -76;
                          }
                        }
                      }
                    }
                  }
                } else {
                  if (feature27 <= 0.1067895F) {
                    if (feature8 <= 0.45740783F) {
                      if (feature3 <= 9.684637F) {
                        return -73;
                      } else {
                        if (feature29 <= 0.008065209F) {
                          if (feature2 <= -0.6119147F) {
                            if (feature27 <= -0.0400322F) {
                              if (feature23 <= 0.048870802F) {
                                return -79;
                              } else {
                                return -76;
                              }
                            } else {
                              return -69;
                            }
                          } else {
                            if (feature1 <= 0.30455497F) {
                              if (feature35 <= 1.0299573F) {
                                if (feature1 <= -0.15611523F) {
                                  if (feature12 <= 0.63809156F) {
                                    if (feature7 <= 0.45109862F) {
                                      if (feature26 <= -0.09699347F) {
                                        return -65;
                                      } else {
                                        if (feature1 <= -0.5002893F) {
                                          if (feature30 <= 0.0048266645F) {
                                            return -65;
                                          } else {
                                            return -65;
                                          }
                                        } else {
                                          return -65;
                                        }
                                      }
                                    } else {
                                      return -66;
                                    }
                                  } else {
                                    return -67;
                                  }
                                } else {
                                  if (feature2 <= 0.37797943F) {
                                    if (feature10 <= 0.41955256F) {
                                      if (feature27 <= -0.1118742F) {
                                        if (feature30 <= 0.004380353F) {
                                          return -65;
                                        } else {
                                          return -65;
                                        }
                                      } else {
                                        return -66;
                                      }
                                    } else {
                                      if (feature4 <= 10.334543F) {
                                        return -66;
                                      } else {
                                        return -69;
                                      }
                                    }
                                  } else {
                                    return -70;
                                  }
                                }
                              } else {
                                return -68;
                              }
                            } else {
                              if (feature26 <= 0.08060973F) {
                                if (feature12 <= 0.6158792F) {
                                  return -70;
                                } else {
                                  return -75;
                                }
                              } else {
                                return -68;
                              }
                            }
                          }
                        } else {
                          if (feature3 <= 9.958353F) {
                            if (feature1 <= -0.2821772F) {
                              return -65;
                            } else {
                              return -70;
                            }
                          } else {
                            if (feature23 <= 0.053175688F) {
                              return -65;
                            } else {
                              return -65;
                            }
                          }
                        }
                      }
                    } else {
                      if (feature13 <= 0.5682496F) {
                        return -76;
                      } else {
                        if (feature27 <= -0.104553536F) {
                          if (feature26 <= -0.08347628F) {
                            if (feature14 <= 0.61904377F) {
                              return -65;
                            } else {
                              if (feature24 <= 0.08312723F) {
                                return -67;
                              } else {
                                return -65;
                              }
                            }
                          } else {
                            if (feature11 <= 0.61904377F) {
                              return -67;
                            } else {
                              return -70;
                            }
                          }
                        } else {
                          if (feature23 <= 0.041164987F) {
                            if (feature14 <= 0.60953F) {
                              return -71;
                            } else {
                              return -67;
                            }
                          } else {
                            if (feature2 <= 0.45393738F) {
                              if (feature34 <= 0.2778504F) {
                                return -77;
                              } else {
                                if (feature27 <= -0.067808F) {
                                  return -78;
                                } else {
                                  return -80;
                                }
                              }
                            } else {
                              return -69;
                            }
                          }
                        }
                      }
                    }
                  } else {
                    if (feature23 <= 0.048970334F) {
                      if (feature19 <= 0.6722259F) {
                        if (feature1 <= 0.31530616F) {
                          return -65;
                        } else {
                          if (feature1 <= 0.57587206F) {
                            return -66;
                          } else {
                            return -65;
                          }
                        }
                      } else {
                        return -66;
                      }
                    } else {
                      if (feature21 <= 0.058094546F) {
                        if (feature6 <= 0.3974803F) {
                          if (feature28 <= 0.00541183F) {
                            return -65;
                          } else {
                            return -66;
                          }
                        } else {
                          if (feature16 <= 0.3660165F) {
                            if (feature1 <= -0.23819691F) {
                              return -70;
                            } else {
                              if (feature31 <= 0.999979F) {
                                return -66;
                              } else {
                                return -68;
                              }
                            }
                          } else {
                            return -66;
                          }
                        }
                      } else {
                        return -69;
                      }
                    }
                  }
                }
              }
            } else {
              if (feature3 <= 9.665154F) {
                if (feature29 <= 0.011328988F) {
                  if (feature33 <= 0.77591693F) {
                    if (feature4 <= 11.7581835F) {
                      if (feature33 <= 0.21836548F) {
                        return -68;
                      } else {
                        if (feature31 <= 0.9999713F) {
                          return -73;
                        } else {
                          return -71;
                        }
                      }
                    } else {
                      return -77;
                    }
                  } else {
                    if (feature18 <= 0.30736572F) {
                      if (feature29 <= 0.008786123F) {
                        return -70;
                      } else {
                        return -76;
                      }
                    } else {
                      if (feature34 <= 0.7863051F) {
                        return -72;
                      } else {
                        if (feature2 <= -0.7735003F) {
                          if (feature5 <= 9.81361F) {
                            return -69;
                          } else {
                            return -76;
                          }
                        } else {
                          if (feature5 <= 9.751809F) {
                            if (feature1 <= -0.6647179F) {
                              return -75;
                            } else {
                              if (feature1 <= -0.21333838F) {
                                if (feature13 <= 0.63492703F) {
                                  if (feature7 <= 0.4416448F) {
                                    return -80;
                                  } else {
                                    return -79;
                                  }
                                } else {
                                  return -78;
                                }
                              } else {
                                if (feature10 <= 0.46688163F) {
                                  if (feature25 <= 0.050907865F) {
                                    return -75;
                                  } else {
                                    if (feature2 <= -0.20790672F) {
                                      return -80;
                                    } else {
                                      if (feature17 <= 0.3709002F) {
                                        return -76;
                                      } else {
                                        if (feature13 <= 0.60634524F) {
                                          return -79;
                                        } else {
                                          return -78;
                                        }
                                      }
                                    }
                                  }
                                } else {
                                  return -75;
                                }
                              }
                            }
                          } else {
                            if (feature1 <= 2.4520974F) {
                              if (feature20 <= 0.39727443F) {
                                return -68;
                              } else {
                                return -76;
                              }
                            } else {
                              return -75;
                            }
                          }
                        }
                      }
                    }
                  }
                } else {
                  if (feature31 <= 0.99997175F) {
                    if (feature16 <= 1.0382571F) {
                      if (feature8 <= 0.42902637F) {
                        return -76;
                      } else {
                        return -70;
                      }
                    } else {
                      if (feature3 <= 9.482207F) {
                        return -73;
                      } else {
                        if (feature27 <= -0.20439233F) {
                          return -66;
                        } else {
                          return -70;
                        }
                      }
                    }
                  } else {
                    return -67;
                  }
                }
              } else {
                if (feature4 <= 11.060772F) {
                  if (feature23 <= 0.0900788F) {
                    if (feature2 <= 0.48895153F) {
                      if (feature2 <= -0.6402981F) {
                        return -71;
                      } else {
                        if (feature29 <= 0.008681893F) {
                          if (feature33 <= 0.93975866F) {
                            return -70;
                          } else {
                            if (feature6 <= 0.40378952F) {
                              return -65;
                            } else {
                              if (feature3 <= 9.982248F) {
                                return -68;
                              } else {
                                return -65;
                              }
                            }
                          }
                        } else {
                          if (feature5 <= 9.686461F) {
                            return -68;
                          } else {
                            if (feature23 <= 0.04996497F) {
                              if (feature11 <= 0.63174236F) {
                                if (feature1 <= -0.10020401F) {
                                  if (feature28 <= 0.004921995F) {
                                    return -65;
                                  } else {
                                    return -66;
                                  }
                                } else {
                                  return -66;
                                }
                              } else {
                                return -68;
                              }
                            } else {
                              if (feature1 <= -0.5120472F) {
                                if (feature27 <= 0.2547688F) {
                                  if (feature31 <= 0.9999682F) {
                                    return -66;
                                  } else {
                                    return -66;
                                  }
                                } else {
                                  return -71;
                                }
                              } else {
                                if (feature21 <= 0.07587958F) {
                                  if (feature5 <= 9.8308525F) {
                                    if (feature26 <= -0.53022873F) {
                                      return -69;
                                    } else {
                                      if (feature21 <= 0.059690617F) {
                                        if (feature11 <= 0.5745989F) {
                                          return -65;
                                        } else {
                                          if (feature26 <= -0.14730059F) {
                                            return -65;
                                          } else {
                                            return -65;
                                          }
                                        }
                                      } else {
                                        if (feature26 <= 0.7728703F) {
                                          if (feature25 <= 0.058688305F) {
                                            return -65;
                                          } else {
                                            return -65;
                                          }
                                        } else {
                                          return -70;
                                        }
                                      }
                                    }
                                  } else {
                                    if (feature1 <= 0.27576566F) {
                                      if (feature6 <= 0.51582277F) {
                                        if (feature7 <= 0.35331583F) {
                                          return -66;
                                        } else {
                                          if (feature13 <= 0.6984197F) {
                                            if (feature19 <= 0.8654801F) {
                                              return -65;
                                            } else {
                                              if (feature22 <= 0.07018128F) {
                                                return -65;
                                              } else {
                                                return -65;
                                              }
                                            }
                                          } else {
                                            return -65;
                                          }
                                        }
                                      } else {
                                        return -65;
                                      }
                                    } else {
                                      if (feature25 <= 0.058825407F) {
                                        return -67;
                                      } else {
                                        return -65;
                                      }
                                    }
                                  }
                                } else {
                                  if (feature10 <= 0.43081486F) {
                                    return -67;
                                  } else {
                                    return -65;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    } else {
                      if (feature1 <= -0.12551028F) {
                        return -77;
                      } else {
                        if (feature2 <= 0.5823009F) {
                          return -65;
                        } else {
                          return -67;
                        }
                      }
                    }
                  } else {
                    if (feature15 <= 0.56508505F) {
                      return -72;
                    } else {
                      return -67;
                    }
                  }
                } else {
                  if (feature30 <= 0.0052528866F) {
                    if (feature2 <= -0.8329966F) {
                      return -77;
                    } else {
                      if (feature10 <= 0.41009873F) {
                        if (feature20 <= 0.34321907F) {
                          return -65;
                        } else {
                          return -67;
                        }
                      } else {
                        if (feature22 <= 0.057491213F) {
                          if (feature12 <= 0.60953F) {
                            return -67;
                          } else {
                            return -68;
                          }
                        } else {
                          return -71;
                        }
                      }
                    }
                  } else {
                    if (feature1 <= 1.6061502F) {
                      if (feature27 <= -0.12680264F) {
                        if (feature3 <= 9.95608F) {
                          return -67;
                        } else {
                          return -65;
                        }
                      } else {
                        if (feature9 <= 0.33753285F) {
                          return -78;
                        } else {
                          if (feature18 <= 1.2550094F) {
                            if (feature27 <= 0.11595081F) {
                              if (feature1 <= 0.7159576F) {
                                if (feature3 <= 9.92384F) {
                                  if (feature2 <= 1.1906672F) {
                                    if (feature2 <= 0.98530215F) {
                                      return -77;
                                    } else {
                                      return -79;
                                    }
                                  } else {
                                    if (feature30 <= 0.006126132F) {
                                      return -67;
                                    } else {
                                      return -75;
                                    }
                                  }
                                } else {
                                  if (feature4 <= 11.652647F) {
                                    if (feature29 <= 0.009040599F) {
                                      return -66;
                                    } else {
                                      return -69;
                                    }
                                  } else {
                                    return -73;
                                  }
                                }
                              } else {
                                if (feature3 <= 9.851894F) {
                                  if (feature27 <= 0.09516145F) {
                                    return -78;
                                  } else {
                                    return -80;
                                  }
                                } else {
                                  return -69;
                                }
                              }
                            } else {
                              return -68;
                            }
                          } else {
                            return -68;
                          }
                        }
                      }
                    } else {
                      return -76;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
