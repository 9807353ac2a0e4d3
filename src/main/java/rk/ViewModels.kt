package rk

import androidx.lifecycle.ViewModel
import quiz.QuizQuestions
import quiz.QuizResults
import repository.ScheduleRepository

// View models keyed by class name in app.injection.ActivityComponent; ViewModelFactories builds them.

class a(
    quizQuestions: QuizQuestions,
    scheduleRepository: ScheduleRepository,
    quizResults: QuizResults,
) : ViewModel()
