/*
 * Wraps the full list of goal colors, as held in Globals.goalsColor.
 */
package com.lanvito.models.nowPlaying

class GoalsColor(var GoalsColor: ArrayList<GoalColor>)
