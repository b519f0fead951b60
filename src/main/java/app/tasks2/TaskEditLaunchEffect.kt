package app.tasks2

import android.util.Log
import app.main.MainViewModel

// LaunchedEffect для обработки пикера и создания/загрузки задачи
internal suspend fun TaskEditLaunchEffect(
    taskId: Long,
    backFromPickerFlag: androidx.compose.runtime.State<Boolean>?,
    viewModel: MainViewModel,
    accountId: Long?,
    phoneNumber: String?,
    transcriptId: String?,
    previousTaskGuid: String?,
) {
    Log.d("TaskEasyEditScreen", "LaunchedEffect: taskId = $taskId")
    Log.d("TaskEasyEditScreen", "LaunchedEffect: backFromPickerFlag = ${backFromPickerFlag?.value}")

    // A taskId of zero or below means a new task; a missing flag state counts the same as false,
    // so creation still runs.
    if (taskId <= 0L) {
        // Создаём новую задачу только если не вернулись из тригера
        if (backFromPickerFlag?.value == null || backFromPickerFlag.value == false) {
            viewModel.createTask(accountId, phoneNumber, transcriptId, previousTaskGuid)

        }
    } else {
        // Редактируем существующую
        viewModel.loadTask(taskId)
    }
}
