package net.pelrelin.vp.orders

// Waits (not compiled): RoomFromStartTest's V3 sizes step from Program 1's start. After the plan is tapped out
// (tapOutPlan: RoomFromStartTest's V4 loop, returning the room's id), the keypad's next-side button selects a side and
// its size is submitted: applyScale takes it (the log shows "new scaleRatio: 1.3333334" and one save with that ratio),
// but the plan's observe/save cycle (MeasurementFragment.observeModel -> applyMeasurementState) then saves again with
// scale ratio 2.5 (BaseDrawer's default lengthScale) and the four sides' lengths 0, so the room keeps area 0 and
// perimeter 0. It goes into RoomFromStartTest when the typed size stays.

    @Test
    fun sideTypedOnThePlanGivesAreaAndPerimeter() { // V3: a side's size typed on the plan's keypad, then the room's sizes
        val plan = newRoom().second
        val id = tapOutPlan(plan)
        val keypad = DataBindingUtil.getBinding<BaseCanvasScreenBinding>(plan.requireView())!!.toolPanel
        keypad.button14.performClick() // the next side selected
        keypad.inputText.setText("300") // its size typed: 300 cm
        keypad.button10.performClick()
        OrderData.await("the room's sizes") { OrderData.onDisk { db.measurementDao().loadMeasurementSync(id) }.perimeter > 0 }
        val room = OrderData.onDisk { db.measurementDao().loadMeasurementSync(id) }
        assertTrue(room.area > 0 && room.shapes!!.any { it.length == 300 })
        assertEquals(room.shapes!!.sumOf { it.length }, room.perimeter) // the four sides' lengths
    }
